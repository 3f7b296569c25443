/*
 * Holds the page-text sheet's views, each looked up once by id from the inflated root, so callers
 * reach them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The PDF editor's page-text sheet: the page number, the page's text (scrolling in sheetContent) or an empty hint, copy and share (layout btm_sheet_pdf_page_text). */
public final class TextSheetBinding implements ViewBinding {
    public final View root;
    public final TextView pageNumberText;
    public final TextView extractedText;
    public final View emptyHint;
    public final View sheetContent;
    public final View copyButton;
    public final View shareButton;

    /**
     * Unlike the theme sheet binding, nothing is checked here: an id missing from the layout
     * leaves its field null instead of failing.
     */
    public TextSheetBinding(View root) {
        this.root = root;
        // A view under this id that is not a TextView throws ClassCastException here.
        this.pageNumberText = (TextView) root.findViewById(R.id.pageNumberText);
        this.extractedText = (TextView) root.findViewById(R.id.extractedText);
        this.emptyHint = root.findViewById(R.id.emptyHint);
        this.sheetContent = root.findViewById(R.id.sheetContent);
        this.copyButton = root.findViewById(R.id.copyButton);
        this.shareButton = root.findViewById(R.id.shareButton);
    }

    public static TextSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the view comes back unattached even when a parent is given; the
        // parent then only supplies layout params.
        return new TextSheetBinding(inflater.inflate(R.layout.btm_sheet_pdf_page_text, parent, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
