// Stand-in for the platform: a bundle activator.
package ej.components.registry;

public interface BundleActivator {

	void initialize();

	void link();

	void start();

	void stop();
}
