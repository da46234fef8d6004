// Replaces the net library: connected while an address is not loopback.
package ej.net;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Timer;
import java.util.TimerTask;

public class PollerConnectivityManager implements ConnectivityManager, NetworkInfo {

	@Override
	public void registerDefaultNetworkCallback(NetworkCallback callback) {
		new Timer(true).schedule(new TimerTask() {
			private boolean connected = isConnected();

			@Override
			public void run() {
				if (this.connected != isConnected()) {
					this.connected = !this.connected;
					if (this.connected) {
						callback.onAvailable(new Network());
					} else {
						callback.onLost(new Network());
					}
				}
			}
		}, 1000, 1000);
	}

	@Override
	public NetworkInfo getActiveNetworkInfo() {
		return this;
	}

	@Override
	public boolean isConnected() {
		try {
			return NetworkInterface.networkInterfaces().flatMap(NetworkInterface::inetAddresses).anyMatch(address -> !address.isLoopbackAddress());
		} catch (SocketException e) {
			return false;
		}
	}
}
