package unnamed;

/** The reader's share action for PageActions (ToolbarClickListener, kind 1); held, not run here. */
public final class ShareAction {
    public final PdfReaderActivity activity;
    public final PdfViewHolder binding;
    public final byte kind;

    public ShareAction(PdfReaderActivity activity, PdfViewHolder binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }
}
