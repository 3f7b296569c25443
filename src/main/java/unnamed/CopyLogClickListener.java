/*
 * Gets the log through the owning listener's crash activity and puts it on the clipboard under the
 * label "Error Log". It then finishes the activity and ends the process.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

/** The crash log dialog's "Copy Log & Close": puts the log on the clipboard, then closes the app. */
public final class CopyLogClickListener implements DialogInterface.OnClickListener {
    public final CrashReportClickListener owner;

    public CopyLogClickListener(CrashReportClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        com.rohitss.uceh.UCEDefaultActivity activity = this.owner.activity;
        String log = activity.b(activity, activity.getIntent());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is skipped, but the app still closes.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Error Log", log));
        }
        activity.finish();
        // killProcess ends the process at once, so System.exit(10) runs only if the kill returns.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
