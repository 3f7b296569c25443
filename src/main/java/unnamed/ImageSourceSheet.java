/*
 * Builds a bottom sheet holding a vertical list of two text rows, camera first and gallery second.
 * It hands the dialog and the activity to a DialogLifecycleObserver on the activity's lifecycle,
 * and shows the sheet only while the activity is neither finishing nor destroyed.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Image to PDF asks where the images come from: a small sheet with Camera and Gallery; the chosen
 * row closes the sheet and runs its action.
 */
public final class ImageSourceSheet {
    private ImageSourceSheet() {
    }

    public static void show(AdContext activity, Function0 onCamera, Function0 onGallery) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheet);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(row(activity, dialog, R.string.doksy_image_source_camera, onCamera));
        list.addView(row(activity, dialog, R.string.doksy_image_source_gallery, onGallery));
        dialog.setContentView(list);
        activity.getLifecycle().addObserver(new DialogLifecycleObserver(dialog, activity));
        // Once the activity is finishing or destroyed, the sheet is built and observed but never
        // shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    private static View row(AdContext activity, BottomSheetDialog dialog, int label, Function0 action) {
        TextView row = new TextView(activity);
        // Padding is 16 dp turned to pixels and truncated: at density 2.75 that is 44 px top and
        // bottom and 88 px left and right.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(pad * 2, pad, pad * 2, pad);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setText(label);
        // A click first dismisses the sheet and then runs the row's action, so the action starts
        // with the sheet already closing.
        AppUtils.setSafeClickListener(row, view -> {
            DateFormatHolder.dismissDialog(activity, dialog);
            action.invoke();
        });
        return row;
    }
}
