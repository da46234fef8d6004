// Stand-in for the framework: runs the background services.
package ej.wadapps.management;

import ej.wadapps.app.BackgroundService;

import java.util.ArrayList;

public class BackgroundServicesList extends ArrayList<BackgroundService> {

	@Override
	public boolean add(BackgroundService service) {
		service.onStart();
		return super.add(service);
	}

	public boolean remove(BackgroundService service) {
		service.onStop();
		return super.remove(service);
	}
}
