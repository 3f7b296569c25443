/*
 * Tracks listeners in a set and keeps one broadcast receiver for the install-status intent action
 * registered exactly while that set is non-empty. Callers change listeners directly and then call
 * syncReceiver, which registers or unregisters to match. A non-null receiver means the receiver is
 * currently registered.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

public final class AppUpdateListenerRegistry {

    public final HashSet listeners;

    public final PlayLogger logger;

    public final IntentFilter installFilter;

    public final Context context;

    public AppBroadcastReceiver receiver;

    public AppUpdateListenerRegistry(Context context) {
        this.listeners = new HashSet();
        this.receiver = null;
        this.logger = new PlayLogger("AppUpdateListenerRegistry");
        this.installFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        // Prefers the application context so the registration is not tied to the lifetime of a
        // shorter-lived context such as an activity; falls back to the given context when that is
        // null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Registers the receiver while listeners exist and unregisters it once none are left.
     */
    public final void syncReceiver() {
        if (!this.listeners.isEmpty() && this.receiver == null) {
            AppBroadcastReceiver broadcastReceiver = new AppBroadcastReceiver(this, (byte) 3);
            this.receiver = broadcastReceiver;
            if (Build.VERSION.SDK_INT >= 33) {
                ReceiverCompat.register(this.context, broadcastReceiver, this.installFilter);
            } else {
                this.context.registerReceiver(broadcastReceiver, this.installFilter);
            }
        }
        // Clearing the field after unregistering lets a later sync with listeners present register
        // a fresh receiver instead of skipping.
        if (this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
