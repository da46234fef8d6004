/*
 * Bundle activator that creates the admin service and adds it to the background services list, or
 * removes it from that list. initialize must run before link, because link reads the field that
 * initialize sets.
 */
package obriTec.generated;

import com.bravetor.app.wadapps.commandserver.socket.AdminService;

import ej.components.dependencyinjection.ServiceLoaderFactory;
import ej.components.registry.BundleActivator;
import ej.wadapps.management.BackgroundServicesList;

public class WADAPPScommandserversocketActivator implements BundleActivator {

	AdminService adminService;

	public void initialize() {
		this.adminService = new AdminService();
	}

	public void link() {
		{
			/* ej.wadapps.management.BackgroundServicesList.add(ej.wadapps.app.BackgroundService) */
			BackgroundServicesList backgroundServices = ServiceLoaderFactory.getServiceLoader().getService(BackgroundServicesList.class);
			backgroundServices.add(this.adminService);
		}
	}

	public void start() {
		// Do nothing
	}

	public void stop() {
		{
			/* ej.wadapps.management.BackgroundServicesList.remove(ej.wadapps.app.BackgroundService) */
			BackgroundServicesList backgroundServices = ServiceLoaderFactory.getServiceLoader().getService(BackgroundServicesList.class);
			// Removes the same instance that link added.
			backgroundServices.remove(this.adminService);
		}
	}

}
