package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The push client's token sync that waits for connectivity (AppBroadcastReceiver kinds 0 and 2).
 * Push messaging is not served in this build, so running it syncs nothing.
 */
public final class BackgroundSyncTask implements Runnable {
    public Object messaging;

    public BackgroundSyncTask(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public final boolean isConnected() {
        Context context = ((FirebaseMessaging) messaging).b;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public final void run() {
    }
}
