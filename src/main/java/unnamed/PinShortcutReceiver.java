package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import arr.pdfreader.documentreader.util.enums.ToastType;

/**
 * Receives the result intent the system sends after a document shortcut was pinned (ShortcutUtils
 * gives it the private action) and tells the user the shortcut was created.
 */
public final class PinShortcutReceiver extends BroadcastReceiver {
    public final Context context;
    public final String action;

    public PinShortcutReceiver(Context context, String action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && action.equals(intent.getAction())) {
            ViewUtils.runOnMainThread(context, new ShareErrorEvent((byte) 1, ToastType.SHORTCUT_CREATED, false));
        }
    }
}
