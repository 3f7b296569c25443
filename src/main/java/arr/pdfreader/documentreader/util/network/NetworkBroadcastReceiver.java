/*
 * Tells a listener when the device has a working internet connection, each time a broadcast
 * arrives. It asks the system connectivity service for the active network and checks whether that
 * network reports internet capability. Only a connection that has internet triggers the callback,
 * so losing the connection or having a network without internet produces no call at all.
 */
package arr.pdfreader.documentreader.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import unnamed.ConnectivityListener;

public final class NetworkBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set from outside. While it is null, a broadcast that finds internet is simply dropped.
     */
    public ConnectivityListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            // Starts false, so no active network and no capability info both count as no internet.
            boolean hasInternet = false;
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    // 12 = NetworkCapabilities.NET_CAPABILITY_INTERNET
                    hasInternet = networkCapabilities.hasCapability(12);
                }
            }
            if (hasInternet) {
                ConnectivityListener connectivityListener = this.listener;
                if (connectivityListener != null) {
                    connectivityListener.onNetworkAvailable();
                }
            }
        }
    }
}
