package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Receiver registration on Android 13 and later, where the export flag is required. */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /** Marks the API-level branch its callers take; there is nothing to do before the call. */
    public static void noOp() {
    }

    /** The broadcasts come from another app (the store), so the receiver is exported. */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
