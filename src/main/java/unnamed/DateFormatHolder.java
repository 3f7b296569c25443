package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Checkable;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small UI helpers of the app's screens and sheets, kept in one class with the date format the
 * lists show (reading a field of it first is how callers make sure it is set up).
 */
public final class DateFormatHolder {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT = dateFormat;

    /** The exit prompt is on screen. */
    public static boolean dialogShown;
    /** The rate-us sheet keeps the stars the user gave when it is shown again. */
    public static boolean keepRating;

    private DateFormatHolder() {
    }

    // --- dialogs: closed only while their activity is still alive ---

    public static void dismissDialog(Activity activity, Dialog dialog) {
        if (dialog != null && dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    public static void dismiss(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    /** The sheet that opened a document closes before the viewer starts. */
    public static void recordOpen(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    // --- bottom sheets: the sheet's own rounded background shows through its container ---

    public static void setupSheetRoot(View root) {
        if (root.getParent() instanceof View) {
            ((View) root.getParent()).setBackgroundColor(android.graphics.Color.TRANSPARENT);
        }
    }

    public static void prepareSheetView(View root) {
        setupSheetRoot(root);
    }

    public static void applySheetStyle(View root) {
        setupSheetRoot(root);
    }

    public static void setupSheetLayout(View root) {
        setupSheetRoot(root);
    }

    // --- on/off switches of the option sheets ---

    public static void setSwitchState(View view, boolean on) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(on);
        } else {
            view.setSelected(on);
            view.setActivated(on);
        }
    }

    /** A switch drawn by its own small layout: its state selectors follow selected/activated. */
    public static void bindSwitch(ViewBinding toggle, boolean on) {
        setSwitchState(toggle.getRoot(), on);
    }

    public static void setChecked(ViewBinding toggle, boolean on) {
        bindSwitch(toggle, on);
    }

    // --- text ---

    public static CharSequence formatHtml(Context context, String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The name of the app that opens PDF files by default now, or null when none is set. */
    public static Object resolveLabel(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://sample/sample.pdf"), "application/pdf");
        ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
            return null;
        }
        return info.loadLabel(pm);
    }
}
