package unnamed;

/**
 * Native PDF jobs, chosen by kind (the release build merged them): 6 merge (output, inputs, passwords);
 * kind 2 is CompressPdfActivity's start of a compression (not native).
 * They run in libzjpdf (MuPDF), which this build does not ship: MergeExecutor uses them only when
 * ReaderPDFCore.isNativeAvailable() answers true (never here) and otherwise takes its iText path.
 */
public final class FailureCallback implements Transform2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public FailureCallback(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        if (kind == 2) {
            // CompressPdfActivity's run once the file opens (PasswordSheet.launchRequest hands in
            // the password it opens with, or null): first the screen, second the path, third the
            // level; startCompression's last argument is that password.
            ((arr.pdfreader.documentreader.view.activities.tools.CompressPdfActivity) first)
                    .startCompression((String) second, (CompressionLevel) third, (String) context);
            return kotlin.Unit.INSTANCE;
        }
        // NativePdfRunner reports a missing entry point and treats the job as failed.
        throw new UnsatisfiedLinkError("libzjpdf.so is not part of this build");
    }
}
