package unnamed;

/** Told when the device gains internet access (NetworkBroadcastReceiver). */
public interface ConnectivityListener {
    void onNetworkAvailable();
}
