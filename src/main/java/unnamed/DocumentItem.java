package unnamed;

import arr.pdfreader.documentreader.data.model.DocModel;

/** A document row: the document, how it got into the list, and the search text to highlight. */
public final class DocumentItem extends ListItem {
    public final DocModel doc;
    public final DocChangeType changeType;
    /** The search query whose match is highlighted in the title, or null. */
    public final String query;

    public DocumentItem(DocModel doc, DocChangeType changeType, String query) {
        this.doc = doc;
        this.changeType = changeType;
        this.query = query;
    }

    /** Kotlin's default-argument form: bit 4 of defaults leaves query at null. */
    public DocumentItem(DocModel doc, DocChangeType changeType, int defaults) {
        this(doc, changeType, (String) null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentItem)) {
            return false;
        }
        DocumentItem item = (DocumentItem) other;
        return doc.equals(item.doc) && changeType == item.changeType
                && (query == null ? item.query == null : query.equals(item.query));
    }

    @Override
    public final int hashCode() {
        int result = doc.hashCode();
        result = 31 * result + (changeType == null ? 0 : changeType.hashCode());
        return 31 * result + (query == null ? 0 : query.hashCode());
    }
}
