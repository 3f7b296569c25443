/*
 * Wraps the search field layout's root and its two child views, found by id under a given root
 * view. bind looks up the text box first and then the clear button, and reports the first id it
 * cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** Binding for the search screen's field (layout_search_field): the text box and its clear button. */
public final class SearchFieldBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText editText;
    public final ImageView clearButton;

    public SearchFieldBinding(LinearLayout root, EditText editText, ImageView clearButton) {
        this.root = root;
        this.editText = editText;
        this.clearButton = clearButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the included field layout. */
    public static SearchFieldBinding bind(View view) {
        // id holds the view being looked up, so the error names the lookup that failed: etSearch
        // if the text box is missing, or btnClear if only the button is.
        int id = R.id.etSearch;
        EditText editText = (EditText) BitMaskUtils.findChildViewById(R.id.etSearch, view);
        if (editText != null) {
            id = R.id.btnClear;
            ImageView clearButton = (ImageView) BitMaskUtils.findChildViewById(R.id.btnClear, view);
            if (clearButton != null) {
                // The given view itself is cast to LinearLayout, so bind expects the field
                // layout's own root, not a parent of it.
                return new SearchFieldBinding((LinearLayout) view, editText, clearButton);
            }
        }
        // If ErrorReporter.raise returns, the caller gets null instead of a binding.
        ErrorReporter.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
