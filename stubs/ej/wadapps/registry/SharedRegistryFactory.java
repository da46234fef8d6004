// Stand-in for the platform: a registry shared by features.
package ej.wadapps.registry;

import java.util.HashMap;

public class SharedRegistryFactory extends HashMap<Class<?>, Object> {

	private static final SharedRegistryFactory REGISTRY = new SharedRegistryFactory();

	public static SharedRegistryFactory getSharedRegistry() {
		return REGISTRY;
	}

	public <T> void register(Class<T> type, T instance) {
		put(type, instance);
	}

	public <T> void unregister(Class<T> type, T instance) {
		remove(type, instance);
	}
}
