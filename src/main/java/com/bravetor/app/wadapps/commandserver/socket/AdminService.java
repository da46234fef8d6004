/*
 * Runs a remote command server on a TCP port as a background service, but only while network
 * connectivity is up. The constructor fetches the command manager, registers the commands on it
 * and builds the server. onStart publishes the server in the shared registry, subscribes to
 * default-network callbacks and starts the server if a network is already connected. onAvailable
 * and onLost then start and stop it, and this instance's monitor serializes those two steps.
 */
package com.bravetor.app.wadapps.commandserver.socket;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.bravetor.wadapps.rcommand.WadappsCommands;

import ej.components.dependencyinjection.ServiceLoaderFactory;
import ej.net.PollerConnectivityManager;
import ej.rcommand.RemoteCommandManager;
import ej.rcommand.serversocket.RemoteCommandServer;
import ej.wadapps.app.BackgroundService;
import ej.wadapps.registry.SharedRegistryFactory;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This service waits for some connections and serves the registered remote commands.
 * The synchronized methods are intended to avoid to start and stop the server at the same time.
 */
public class AdminService extends ConnectivityManager.NetworkCallback implements BackgroundService {

	private static final int COMMAND_SERVER_PORT = 4000;

	private static final int COMMAND_SERVER_NB_MAX_CONNECTION = 2;
	private static final String NETWORK_CONNECTIVITY = "Network connectivity "; //$NON-NLS-1$
	private static final String ADMIN_SERVER = "admin server"; //$NON-NLS-1$

	private final Logger logger = Logger.getLogger(AdminService.class.getSimpleName());

	private final RemoteCommandManager commandManager;
	private final RemoteCommandServer adminServer;


	/** Default constructor */
	public AdminService() {
		// If no RemoteCommandManager service is found, construction fails with a RuntimeException,
		// so the server is never built without a manager.
		this.commandManager = ServiceLoaderFactory.getServiceLoader().getService(RemoteCommandManager.class);
		if (this.commandManager == null) {
			throw new RuntimeException("Cannot instanciate an instance of the admin server"); //$NON-NLS-1$
		}

		// Commands are registered on the manager before the server is created, so they exist
		// before any server thread runs.
		WadappsCommands.registerCommands(this.commandManager);

		this.adminServer = new RemoteCommandServer(this.commandManager, COMMAND_SERVER_PORT, COMMAND_SERVER_NB_MAX_CONNECTION);
	}

	@Override
	public void onStart() {
		//Register bundle accessor
		SharedRegistryFactory.getSharedRegistry().register(ej.rcommand.connectivity.ConnectivityManager.class, this.adminServer);

		// PollerConnectivityManager is passed as the fallback implementation class for this
		// lookup.
		ConnectivityManager connectivityManager = ServiceLoaderFactory.getServiceLoader().getService(ConnectivityManager.class, PollerConnectivityManager.class);

		connectivityManager.registerDefaultNetworkCallback(this);

		// The current state is checked after registering the callback, so the server also starts
		// when a network was already up at that moment.
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();

		if (info != null && info.isConnected()) {
			startServer();
		}
	}

	@Override
	public void onStop() {
		this.logger.info("Stop the socket admin server"); //$NON-NLS-1$
		// The server is stopped before its registry entry is removed.
		stopServer();

		SharedRegistryFactory.getSharedRegistry().unregister(ej.rcommand.connectivity.ConnectivityManager.class, this.adminServer);
	}

	@Override
	public void onAvailable(Network network) {
		this.logger.info(NETWORK_CONNECTIVITY + "is now available"); //$NON-NLS-1$
		startServer();
	}

	@Override
	public void onLost(Network network) {
		this.logger.info(NETWORK_CONNECTIVITY + "has been lost"); //$NON-NLS-1$
		stopServer();
	}

	/**
	 * Starts the server thread in background.
	 */
	private synchronized void startServer() {
		this.logger.info("Start the socket admin server"); //$NON-NLS-1$
		// Each call runs the server on a new thread named "admin server", which stops when
		// stopServer calls stopRunning.
		new Thread(this.adminServer, ADMIN_SERVER).start();
	}

	/**
	 * Stops the server socket and the server thread.
	 */
	private synchronized void stopServer() {
		// Running commands are stopped before the server itself. An IOException from stopRunning
		// is logged at INFO level and not rethrown, so onStop and onLost still complete.
		this.commandManager.stopAll();
		try {
			this.adminServer.stopRunning();
		} catch (IOException e) {
			this.logger.log(Level.INFO, ADMIN_SERVER, e);
		}
	}

}
