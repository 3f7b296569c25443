package unnamed;

import android.content.Context;
import android.view.View;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** Helpers of the default-reader bottom sheets. */
public final class SheetUtils {
    private SheetUtils() {
    }

    /** Lets the sheet's own rounded background show, as the other sheets do. */
    public static void applyInsets(View root) {
        DateFormatHolder.prepareSheetView(root);
    }

    /**
     * The app's accent as an HTML colour ("#RRGGBB") for the sheet titles' highlighted words; the
     * same colour marks the app name in the permission text.
     */
    public static String accentColor(Context context) {
        return String.format("#%06X", 0xFFFFFF & context.getColor(R.color.doksy_primary_ink));
    }
}
