/*
 * Single TextWatcher type whose byte kind picks the screen it serves; owner and target are cast
 * per kind to a binding or an activity. All work happens in afterTextChanged. Kinds 0 and 1
 * delegate to DateFormatHolder, 2 toggles the document viewer's search controls and resets its
 * search state, and 3 filters the file picker. Kind 4 handles PDF search, and any other value
 * drives SearchActivity. beforeTextChanged and onTextChanged do nothing for any kind.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import arr.pdfreader.documentreader.view.activities.SearchActivity;
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity;

public final class EditTextWatcher implements TextWatcher {
    public final byte kind;
    public final Object owner;
    public final Object target;

    /**
     * owner and target must be the types the chosen kind casts them to, or the first edit throws
     * ClassCastException.
     */
    public EditTextWatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj;
        this.target = obj2;
    }

    private final void ignoreChange1(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange2(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange3(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange4(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange5(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange6(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange7(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange8(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange9(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange10(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange11(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange12(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                DateFormatHolder.bindConvertButton((ConvertPdfSheetBinding) this.owner, (AdContext) this.target);
                return;
            case 1:
                DateFormatHolder.onFieldChanged((InputSheetBinding) this.owner, (AdContext) this.target);
                return;
            case 2:
                DocViewerBinding docViewerBinding = (DocViewerBinding) this.owner;
                View container = docViewerBinding.viewerSearchIconsGroup;
                AppCompatEditText editText = docViewerBinding.searchInput;
                // The values are View constants: 0 is VISIBLE and 8 is GONE. The icons show only
                // while the field is visible and holds text.
                if (editText.getVisibility() == 0 && editText.getText().toString().length() > 0) {
                    container.setVisibility(0);
                } else {
                    // A hidden or empty field hides the icon group and both navigation buttons
                    // before the stored results are cleared.
                    container.setVisibility(8);
                    docViewerBinding.nextButton.setVisibility(8);
                    docViewerBinding.previousButton.setVisibility(8);
                    // Reset the search state of the viewer
                    DocViewerBaseActivity docViewerActivity = (DocViewerBaseActivity) this.target;
                    docViewerActivity.pageListConfig.items = kotlin.collections.CollectionsKt.emptyList();
                    docViewerActivity.pageListState.items = kotlin.collections.CollectionsKt.emptyList();
                    PaneState cursor = docViewerActivity.paneState;
                    // Index, count and current sheet are reset together so the pane matches the
                    // emptied lists.
                    cursor.currentIndex = 0;
                    cursor.matchCount = 0;
                    cursor.currentSheet = null;
                }
                return;
            case 3:
                DoksyFilePickerActivity doksyFilePickerActivity = (DoksyFilePickerActivity) this.owner;
                // A null Editable is treated as empty text, so searchText is never null.
                String obj = editable != null ? editable.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                doksyFilePickerActivity.searchText = obj;
                ((FilePickerBinding) this.target).btnClearSearch.setVisibility(obj.length() > 0 ? 0 : 8);
                // searchFiles runs on every change, including when the text becomes empty.
                doksyFilePickerActivity.searchFiles();
                return;
            case 4:
                PdfViewHolder pdfViewHolder = (PdfViewHolder) this.owner;
                // The clear button is hidden for null or empty text and shown otherwise.
                pdfViewHolder.clearButton.setVisibility((editable == null || editable.length() == 0) ? 8 : 0);
                // Emptying the field hides the result bar, cancels any running search, redraws the
                // page and hides the progress bar. Non-empty text changes nothing else here.
                if (editable == null || editable.length() == 0) {
                    pdfViewHolder.resultBar.setVisibility(8);
                    SearchController blockDecoder = ((PdfReaderActivity) this.target).searchState;
                    // searchState may be null when no search has started.
                    if (blockDecoder != null) {
                        blockDecoder.cancel();
                    }
                    pdfViewHolder.pdfView.invalidate();
                    pdfViewHolder.progressBar.setVisibility(8);
                    return;
                }
                return;
            default:
                SearchFieldBinding searchFieldBinding = (SearchFieldBinding) this.owner;
                searchFieldBinding.clearButton.setVisibility((editable == null || editable.length() == 0) ? 8 : 0);
                SearchActivity searchActivity = (SearchActivity) this.target;
                int i = SearchActivity.initialValue;
                // This kind searches on every edit, empty text included.
                searchActivity.performSearch();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Every branch returns at once; only afterTextChanged reacts to edits.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}
