package unnamed;

import android.os.Bundle;

/** Stand-in for Play services' connection callbacks: told when a client connected. */
public interface ClientCallbacks {
    void onConnected(Bundle connectionHint);
}
