package unnamed;

/**
 * A document-type tab of the home lists ("All", "PDF", "Word", ...): docType is the document
 * type byte it filters by (5 = all types).
 */
public final class DocTypeCategory extends OthersCategory {
    public final byte docType;
    public final String label;

    public DocTypeCategory(byte docType, String label) {
        this.docType = docType;
        this.label = label;
    }

    @Override
    public String getKey() {
        return "type_" + docType;
    }

    @Override
    public String getDisplayName() {
        return label;
    }
}
