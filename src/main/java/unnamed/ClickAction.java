package unnamed;

/**
 * Two entries of the reader's options menu (PageActions, ToolbarClickListener's default case):
 * kind 5 opens the reading settings, kind 6 the PDF tools of the open file.
 */
public final class ClickAction implements ResultProvider2 {
    public final PdfReaderActivity activity;
    public final byte kind;

    public ClickAction(PdfReaderActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 5) {
            activity.showReadingSettings();
        } else {
            activity.showReaderTools();
        }
        return kotlin.Unit.INSTANCE;
    }
}
