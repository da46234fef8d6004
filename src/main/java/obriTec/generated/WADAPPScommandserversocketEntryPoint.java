/*
 * Feature entry point that starts the bundle registry when the feature starts and stops it when
 * the feature stops. Both methods look up the registry through the service loader.
 */
package obriTec.generated;

import ej.components.dependencyinjection.ServiceLoaderFactory;
import ej.components.registry.BundleRegistry;
import ej.components.registry.util.BundleRegistryHelper;
import ej.kf.FeatureEntryPoint;

public class WADAPPScommandserversocketEntryPoint implements FeatureEntryPoint {

	@Override
	public void start() {
		/* ej.components.registry.util.BundleRegistryHelper.startup(ej.components.registry.BundleRegistry) */
		BundleRegistry registry = ServiceLoaderFactory.getServiceLoader().getService(BundleRegistry.class);
		BundleRegistryHelper.startup(registry);
	}

	@Override
	public void stop() {


		/* ej.components.registry.BundleRegistry.stop() */
		BundleRegistry registry = ServiceLoaderFactory.getServiceLoader().getService(BundleRegistry.class);
		registry.stop();
	}

}
