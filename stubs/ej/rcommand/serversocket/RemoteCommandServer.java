// Replaces the remote command library: serves connections on a port.
package ej.rcommand.serversocket;

import ej.rcommand.RemoteCommandManager;
import ej.rcommand.connectivity.ConnectivityManager;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class RemoteCommandServer implements Runnable, ConnectivityManager {

	private final RemoteCommandManager manager;
	private final int port;
	private final int maxConnections;
	private volatile ServerSocket serverSocket;

	public RemoteCommandServer(RemoteCommandManager manager, int port, int maxConnections) {
		this.manager = manager;
		this.port = port;
		this.maxConnections = maxConnections;
	}

	@Override
	public void run() {
		try (ServerSocket socket = new ServerSocket(this.port, this.maxConnections)) {
			this.serverSocket = socket;
			while (true) {
				try (Socket connection = socket.accept()) {
					this.manager.serve(connection);
				}
			}
		} catch (IOException e) {
			// Stopped
		}
	}

	public void stopRunning() throws IOException {
		if (this.serverSocket != null) {
			this.serverSocket.close();
		}
	}
}
