package unnamed;

import android.net.ConnectivityManager;

/**
 * The image loader's network watcher: a default-network callback keeps isConnected current
 * while it is registered (see AdLoaderHolder.registerNetworkCallback). The fields hold the
 * callback, the ConnectivityManager supplier and the listener, as their builders set them.
 */
public final class ConnectivityMonitor {
    public Object networkCallback;
    public Object connectivityManager;
    public Object listener;
    public volatile boolean isConnected;

    /** Re-reads the active network, for the broadcast path. */
    public void onConnectivityChanged() {
        ConnectivityManager manager = (ConnectivityManager) ((ConnectivityManagerProvider) this.connectivityManager).get();
        this.isConnected = manager.getActiveNetwork() != null;
    }
}
