// Stand-in for the platform: starts the declared activators.
package ej.components.registry.util;

import ej.components.registry.BundleActivator;
import ej.components.registry.BundleRegistry;

import java.util.ServiceLoader;

public class BundleRegistryHelper {

	public static void startup(BundleRegistry registry) {
		ServiceLoader.load(BundleActivator.class).forEach(registry::add);
		registry.forEach(BundleActivator::initialize);
		registry.forEach(BundleActivator::link);
		registry.forEach(BundleActivator::start);
	}
}
