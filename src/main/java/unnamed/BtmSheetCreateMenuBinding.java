/*
 * Holds the sheet's root and six row views, which are looked up once at inflation so callers can
 * reach them as fields. inflate finds each id under the inflated root in a fixed order. Each rows
 * index matches the position of a constructor parameter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * R.layout.btm_sheet_create_menu, the home screen's "+" sheet (MainMenuClickListener): one row
 * per MainClickHandler action 9-14 (files, gallery, scan, Word to PDF, PDF to Word, PDF pages).
 */
public final class BtmSheetCreateMenuBinding implements ViewBinding {
    /**
     * This is the layout's top view, and it must be a LinearLayout or the cast in inflate fails.
     */
    public final LinearLayout root;
    public final LinearLayout btnFiles;
    public final LinearLayout btnGallery;
    public final LinearLayout btnScan;
    public final LinearLayout btnWordToPdf;
    public final LinearLayout btnPdfToWord;
    public final LinearLayout btnPages;

    public BtmSheetCreateMenuBinding(LinearLayout root, LinearLayout btnFiles, LinearLayout btnGallery, LinearLayout btnScan,
            LinearLayout btnWordToPdf, LinearLayout btnPdfToWord, LinearLayout btnPages) {
        this.root = root;
        this.btnFiles = btnFiles;
        this.btnGallery = btnGallery;
        this.btnScan = btnScan;
        this.btnWordToPdf = btnWordToPdf;
        this.btnPdfToWord = btnPdfToWord;
        this.btnPages = btnPages;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates without a parent; a missing row fails naming its id, as the generated bindings do. */
    public static BtmSheetCreateMenuBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.btm_sheet_create_menu, null, false);
        // Order matters because rows[i] is handed to the constructor by position. Swapping the
        // first two ids, for example, would put the gallery row into btnFiles.
        int[] ids = {R.id.btnFiles, R.id.btnGallery, R.id.btnScan, R.id.btnWordToPdf, R.id.btnPdfToWord, R.id.btnPages};
        LinearLayout[] rows = new LinearLayout[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The cast throws ClassCastException if one of these ids belongs to a view that is not
            // a LinearLayout.
            rows[i] = (LinearLayout) AppUtils3.findViewInChildren(ids[i], view);
            if (rows[i] == null) {
                // Fails at the first missing id, so the ids after it are never checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new BtmSheetCreateMenuBinding((LinearLayout) view, rows[0], rows[1], rows[2], rows[3], rows[4], rows[5]);
    }
}
