package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * The connectivity monitor's network callback (kind 1): each change is handed to the main thread,
 * where the monitor re-reads its state and tells its listener when the network came back.
 */
public final class MonitorNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityMonitor monitor;
    public final byte kind;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MonitorNetworkCallback(ConnectivityMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        post();
    }

    @Override
    public void onLost(Network network) {
        post();
    }

    private void post() {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean wasConnected = monitor.isConnected;
                monitor.onConnectivityChanged();
                if (!wasConnected && monitor.isConnected && monitor.listener != null) {
                    ((ConnectivityListener) monitor.listener).onNetworkAvailable();
                }
            }
        });
    }
}
