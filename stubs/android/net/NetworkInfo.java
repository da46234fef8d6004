// Stand-in for the platform: a network state.
package android.net;

public interface NetworkInfo {

	boolean isConnected();
}
