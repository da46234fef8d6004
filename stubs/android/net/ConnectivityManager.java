// Stand-in for the platform: the connectivity API.
package android.net;

public interface ConnectivityManager {

	class NetworkCallback {

		public void onAvailable(Network network) {
		}

		public void onLost(Network network) {
		}
	}

	void registerDefaultNetworkCallback(NetworkCallback callback);

	NetworkInfo getActiveNetworkInfo();
}
