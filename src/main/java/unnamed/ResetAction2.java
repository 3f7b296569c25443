package unnamed;

/**
 * The reader's reset action for PageActions (ToolbarClickListener, kind 7); held, not run here.
 * (ResetAction is the countdown timer's reset.)
 */
public final class ResetAction2 {
    public final PdfReaderActivity activity;
    public final byte kind;

    public ResetAction2(PdfReaderActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
