// Stand-in for the platform: one instance per service type.
package ej.components.dependencyinjection;

import java.util.HashMap;

public class ServiceLoaderFactory extends HashMap<Class<?>, Object> {

	private static final ServiceLoaderFactory LOADER = new ServiceLoaderFactory();

	public static ServiceLoaderFactory getServiceLoader() {
		return LOADER;
	}

	public <T> T getService(Class<T> service) {
		return getService(service, service);
	}

	public <T> T getService(Class<T> service, Class<? extends T> implementation) {
		if (!containsKey(service)) {
			try {
				put(service, implementation.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				return null;
			}
		}
		return service.cast(get(service));
	}
}
