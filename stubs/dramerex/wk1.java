// Stand-in for the Google Mobile Ads SDK's "store picture" dialog handler (R8 name wk1): an ad's
// request to save an image asks the user first, and a tap on the dialog lands here (ClickHandler
// kind 1). No ad is ever loaded here, so no such dialog is shown; nothing to do.
package dramerex;

import android.app.Activity;
import android.content.DialogInterface;

public final class wk1 {
    private wk1() {
    }

    public static void a(zk1 source, String title, String message, String label, Activity activity, ct0 listener,
            DialogInterface dialog, int which) {
    }
}
