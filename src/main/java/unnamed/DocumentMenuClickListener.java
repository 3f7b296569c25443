package unnamed;

import android.view.View;

/** A row's "more" button (kind 0): hands the row's document to the list's menu callback. */
public final class DocumentMenuClickListener implements View.OnClickListener {
    public final DocumentListAdapter adapter;
    public final DocumentItem item;
    public final byte kind;

    public DocumentMenuClickListener(DocumentListAdapter adapter, DocumentItem item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.onMoreClick != null) {
            adapter.onMoreClick.invoke(item.doc);
        }
    }
}
