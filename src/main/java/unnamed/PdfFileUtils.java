package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Helpers for the in-app update sheet's content and the rate-us sheet. */
public final class PdfFileUtils {
    /** Set while the rate-us sheet is up, so a second tap does not stack another one. */
    public static boolean isDialogShowing;

    private PdfFileUtils() {
    }

    /** Clears the sheet container's own background so the layout's rounded background shows. */
    public static void prepareRoot(LinearLayout root) {
        DateFormatHolder.setupSheetRoot(root);
    }

    /** The string resources carry simple HTML markup (bold, line breaks). */
    public static Spanned formatText(Context context, String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The rate-us sheet: the rate button stores the rated flag and sends five stars to the store,
     * anything less to the feedback mail (FavouriteClickListener2 kind 0); exit closes it. The
     * two flags say whether it may close by a tap outside and by the back key.
     */
    public static void showSettingsDialog(AdContext activity, AppSettings settings, boolean cancelOnTouchOutside, boolean cancelable) {
        if (isDialogShowing || activity.isFinishing()) {
            return;
        }
        RateUsBottomSheetBinding binding = RateUsBottomSheetBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setCancelable(cancelable);
        dialog.setContentView(binding.rootView);
        prepareRoot(binding.rootView);
        dialog.setOnDismissListener(d -> isDialogShowing = false);
        AppUtils.setSafeClickListener(binding.buttonRateUs, new FavouriteClickListener2(settings, binding, activity, dialog, (byte) 0));
        AppUtils.setSafeClickListener(binding.buttonExit, v -> DateFormatHolder.dismissDialog(activity, dialog));
        isDialogShowing = true;
        dialog.show();
    }

    /** The folder part of a file's path as shown under a result: the parent path ending in '/'. */
    public static String parentDisplayPath(java.io.File file) {
        String parent = file.getParent();
        return parent == null ? "/" : parent.endsWith("/") ? parent : parent + "/";
    }
}
