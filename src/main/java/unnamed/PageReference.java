package unnamed;

/** A paragraph as PageLabelResolver reads it: its header's paragraph shape and style ids. */
public final class PageReference {
    public final Reference reference = new Reference();

    /** The paragraph header: objectNumber is the paragraph shape id, labelIndex the style id. */
    public static final class Reference {
        public int objectNumber;
        public short labelIndex;
    }
}
