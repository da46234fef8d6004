// Stand-in for the remote command library: a server type.
package ej.rcommand.connectivity;

public interface ConnectivityManager {
}
