// Stand-in for the platform: the started activators.
package ej.components.registry;

import java.util.ArrayList;

public class BundleRegistry extends ArrayList<BundleActivator> {

	public void stop() {
		forEach(BundleActivator::stop);
		clear();
	}
}
