// Stand-in for the framework: a background service.
package ej.wadapps.app;

public interface BackgroundService {

	void onStart();

	void onStop();
}
