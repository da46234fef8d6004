// Stand-in for the platform: a network.
package android.net;

public class Network {
}
