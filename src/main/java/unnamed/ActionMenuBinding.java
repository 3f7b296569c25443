/*
 * Holds the views of the PDF text-selection menu, looked up by id under one LinearLayout root, so
 * a controller can wire each button and show or hide the menu through getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The PDF text-selection action menu (highlight, underline, strike, copy, delete). */
public final class ActionMenuBinding implements ViewBinding {
    public final LinearLayout menuRoot;
    public final View highlightButton;
    public final View underlineButton;
    public final View strikeButton;
    public final ImageView copyButton;
    public final LinearLayout deleteButton;

    /**
     * Arguments are taken in field order, so bind must pass the looked-up views in that same
     * order.
     */
    public ActionMenuBinding(LinearLayout menuRoot, View highlightButton, View underlineButton, View strikeButton,
            ImageView copyButton, LinearLayout deleteButton) {
        this.menuRoot = menuRoot;
        this.highlightButton = highlightButton;
        this.underlineButton = underlineButton;
        this.strikeButton = strikeButton;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
    }

    /**
     * The view passed in must itself be the LinearLayout root, or the cast throws; an id not found
     * under it leaves that field null.
     */
    public static ActionMenuBinding bind(View view) {
        // Each field holds the button of the action PdfAnnotationController gives it
        // (EditorClickHandler): highlightButton copies (9), underlineButton highlights (10),
        // copyButton underlines (11), strikeButton strikes (12).
        return new ActionMenuBinding((LinearLayout) view,
                view.findViewById(R.id.menuCopy),
                view.findViewById(R.id.menuHighlight),
                view.findViewById(R.id.menuStrike),
                (ImageView) view.findViewById(R.id.menuUnderline),
                (LinearLayout) view.findViewById(R.id.menuDelete));
    }

    @Override
    public final View getRoot() {
        // The same view that was handed to bind.
        return menuRoot;
    }
}
