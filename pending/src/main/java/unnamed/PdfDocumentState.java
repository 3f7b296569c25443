package unnamed;

// Mutable holder of related state objects; getLayout exposes the first of them.
public final class PdfDocumentState extends f implements StateOwner, PkcsObjectIdentifiers {
    public l layout;
    public PdfStyle primaryStyle;
    public PdfStyle secondaryStyle;
    public PageCache cache;
    public PageSource pageSource;
    public PdfPage firstPage;
    public PdfPage secondPage;
    public PageSource annotationSource;
    public PdfListener listener;
    public Bounds firstBounds;
    public Bounds secondBounds;
    public Selection selection;

    /**
     * Returns the layout field as it is. Like every field here, it stays null until assigned.
     */
    @Override
    public final l21 getLayout() {
        return layout;
    }
}
