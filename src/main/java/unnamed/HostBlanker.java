package unnamed;

import android.app.Activity;

import java.util.WeakHashMap;

/**
 * The screens blanked while a full-screen ad takes over (held weakly). When nothing covers a
 * blanked screen after all (DispatchTask run kind 0), it is un-blanked: taken off the list.
 */
public final class HostBlanker {
    public static final WeakHashMap blankedHosts = new WeakHashMap();

    private HostBlanker() {
    }

    public static void unblank(Activity host) {
        blankedHosts.remove(host);
    }
}
