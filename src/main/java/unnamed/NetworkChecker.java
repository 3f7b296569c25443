/*
 * Checks connectivity in two steps: it asks the ConnectivityManager for the active network, then
 * for that network's capabilities, and reports whether internet access is present.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Answers whether the device has a network with internet access right now. */
public final class NetworkChecker {
    public final ConnectivityManager connectivityManager;

    public NetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        Network network = this.connectivityManager.getActiveNetwork();
        // No active network means offline, and the capabilities lookup is skipped.
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
        // Null capabilities also count as offline.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
