package unnamed;

/** A reader action for PageActions (ToolbarClickListener kinds 5 and 6); held, not run here. */
public final class ClickAction {
    public final PdfReaderActivity activity;
    public final byte kind;

    public ClickAction(PdfReaderActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
