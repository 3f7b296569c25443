package unnamed;

import android.app.Activity;

/** Runs a step of the external viewer's intent handling on the UI thread, unless it is finishing. */
public final class ReaderIntentHelper {
    private ReaderIntentHelper() {
    }

    public static void execute(Activity activity, Runnable action) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(action);
    }
}
