// Stand-in for the kernel: a feature entry point.
package ej.kf;

public interface FeatureEntryPoint {

	void start();

	void stop();
}
