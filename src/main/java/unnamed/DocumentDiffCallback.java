package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import arr.pdfreader.documentreader.data.model.DocModel;

/**
 * List diffing for the app's list adapters, by kind: 0 document-list rows (ListItem: documents by
 * path, the header by identity), 1 and 2 picked documents (DocModel by path), 3 gallery images
 * (ImageItem by id). Contents compare with equals.
 */
public final class DocumentDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final byte kind;

    public DocumentDiffCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                if (oldItem instanceof DocumentItem && newItem instanceof DocumentItem) {
                    return ((DocumentItem) oldItem).doc.getPath().equals(((DocumentItem) newItem).doc.getPath());
                }
                return oldItem == newItem;
            case 1:
            case 2:
                return ((DocModel) oldItem).getPath().equals(((DocModel) newItem).getPath());
            default:
                return ((ImageItem) oldItem).id == ((ImageItem) newItem).id;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
