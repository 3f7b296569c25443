package unnamed;

/** The reader's share entry for PageActions (ToolbarClickListener, kind 1): the open file goes to the share sheet. */
public final class ShareAction implements ResultProvider2 {
    public final PdfReaderActivity activity;
    public final PdfViewHolder binding;
    public final byte kind;

    public ShareAction(PdfReaderActivity activity, PdfViewHolder binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (activity.filePath != null) {
            arr.pdfreader.documentreader.util.ProjectUtilKt.shareFile(activity, activity.filePath);
        }
        return kotlin.Unit.INSTANCE;
    }
}
