package unnamed;

import android.os.Bundle;

/** Stand-in for Play services' connection callbacks: told when a client connected. */
public interface ClientCallbacks {
    void onConnected(Bundle connectionHint);

    /** A failed connection of the client (none connects in this build); nothing acts on it here. */
    default void onConnectionFailed(com.google.android.gms.common.ConnectionResult result, Object error) {
    }
}
