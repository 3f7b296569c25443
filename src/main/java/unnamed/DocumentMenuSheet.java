package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import arr.pdfreader.documentreader.data.model.DocModel;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * A document's "more" sheet in the lists: its name, then Open, Share and Details, the actions
 * FileDetailsListener carries out (modes 2, 0 and 1). onChanged and mask are the callers'
 * default-argument form; none of these actions changes the list.
 */
public final class DocumentMenuSheet {
    private DocumentMenuSheet() {
    }

    public static void show(AdContext activity, DocModel doc, StateHolder viewModel, Object onChanged, int mask) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheet);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = row(activity);
        title.setText(doc.getTitle() + "." + doc.getExtension());
        title.setAlpha(0.6f);
        list.addView(title);
        list.addView(action(activity, R.string.doksy_menu_open, new FileDetailsListener((byte) 2, activity, dialog, doc)));
        list.addView(action(activity, R.string.share, new FileDetailsListener((byte) 0, activity, dialog, doc)));
        list.addView(action(activity, R.string.doksy_menu_details, new FileDetailsListener(dialog, activity, doc)));
        dialog.setContentView(list);
        activity.getLifecycle().addObserver(new DialogLifecycleObserver(dialog, activity));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    private static TextView row(AdContext activity) {
        TextView row = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(pad * 2, pad, pad * 2, pad);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return row;
    }

    private static View action(AdContext activity, int label, View.OnClickListener onClick) {
        TextView row = row(activity);
        row.setText(label);
        AppUtils.setSafeClickListener(row, onClick);
        return row;
    }
}
