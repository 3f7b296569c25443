/*
 * Long-pressing a row outside selection mode starts selection if the adapter's startSelection
 * allows it, adds the row's document path, then redraws every row and reports the new selection.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.data.model.DocModel;

/** A long press on a document row starts list selection with that document selected. */
public final class DocumentLongClickListener implements View.OnLongClickListener {
    public final DocumentListAdapter adapter;
    public final DocModel doc;

    public DocumentLongClickListener(DocumentListAdapter adapter, DocModel doc) {
        this.adapter = adapter;
        this.doc = doc;
    }

    @Override
    public final boolean onLongClick(View view) {
        // False leaves the press unconsumed: already selecting, or the adapter refused to start.
        if (adapter.selectionMode || !adapter.startSelection()) {
            return false;
        }
        adapter.selectedPaths.add(doc.getPath());
        adapter.notifyDataSetChanged();
        adapter.notifySelectionChanged();
        return true;
    }
}
