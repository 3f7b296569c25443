/*
 * Click listener for the PDF reader's toolbar, where the clickType fixed at construction selects
 * the action: hide the spotlight overlay, open a page navigator at the current page, enter search
 * when its button is enabled, clear the search, or open the document menu. Views come from the
 * binding and document state from the activity, and search and menu clicks log a viewer event
 * first.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;

import com.github.barteksc.pdfviewer.PDFView;

import java.text.SimpleDateFormat;

public final class ToolbarClickListener implements View.OnClickListener {
    public final byte clickType;
    public final PdfViewHolder binding;
    public final PdfReaderActivity activity;

    public ToolbarClickListener(PdfViewHolder binding, PdfReaderActivity activity, byte clickType) {
        this.clickType = clickType;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Holds the same state as the other constructor with the first two parameters swapped; both
     * only store their arguments.
     */
    public ToolbarClickListener(PdfReaderActivity activity, PdfViewHolder binding, byte clickType) {
        this.activity = activity;
        this.binding = binding;
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                activity.hideSpotLight(false, activity.getReaderSettings(), (ConstraintLayout) binding.spotlight.containerView, null);
                break;
            }
            case 1: {
                SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
                PDFView pdfViewer = binding.pdfView;
                // Page count and current page are read at click time, so the navigator opens at
                // the page showing right now.
                int totalPages = pdfViewer.getPageCount();
                int currentPage = pdfViewer.getCurrentPage();
                PdfViewerCallback listener = new PdfViewerCallback(binding, (byte) 22);
                DateFormatHolder.showPageNavigator(activity, totalPages, currentPage, listener);
                break;
            }
            case 2: {
                // A disabled search button makes the click a no-op, with no logging.
                if (binding.searchButton.isEnabled()) {
                    DocModel document = activity.document;
                    // A missing document logs a null doc type instead of skipping the event.
                    FirebaseUtilKt.logViewerEvent(activity, document != null ? document.getDocType() : null, SearchMode.SEARCH);

                    activity.updateBarVisibility(binding);
                }
                break;
            }
            case 3: {
                // Clears the typed query in place, then the search state, then redraws the PDF
                // view and hides the result and navigation views.
                Editable text = binding.searchInput.getText();
                if (text != null) {
                    text.clear();
                }

                SearchController searchState = activity.searchState;
                if (searchState != null) {
                    searchState.clear();
                }

                binding.pdfView.invalidate();
                binding.searchResultView.setVisibility(View.GONE);
                binding.searchNavigationView.setVisibility(View.GONE);
                break;
            }
            default: {
                // With no loaded document, the menu click does nothing, not even logging.
                DocModel document = activity.document;
                if (document != null) {
                    FirebaseUtilKt.logViewerEvent(activity, document.getDocType(), SearchMode.MENU);

                    SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
                    DocModel doc = activity.document;
                    // getClass() throws NullPointerException if the document field was cleared
                    // after the check above.
                    doc.getClass();
                    // Bundles five action handlers into PageActions, each built from the activity
                    // and, for two of them, also the binding.
                    DocumentMenuSheet.show(activity, doc, activity.getReaderSettings(), new PageActions(new ActionSetup(activity, binding, (byte) 24), new ClickAction(activity, (byte) 5), new ResetAction2(activity, (byte) 7), new ShareAction(activity, binding, (byte) 1), new ClickAction(activity, (byte) 6), true), 8);
                }
                break;
            }
        }

    }
}
