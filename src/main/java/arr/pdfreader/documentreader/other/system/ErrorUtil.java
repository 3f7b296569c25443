package arr.pdfreader.documentreader.other.system;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Clicks of the error sheets (ClickHandler2 kind 8). */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** The sheet's button: the sheet closes, while its activity is still alive. */
    public static void handleDialogClick(Activity activity, BottomSheetDialog dialog, View view) {
        if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
