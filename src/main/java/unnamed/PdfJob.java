package unnamed;

/**
 * Native PDF jobs, chosen by kind (the release build merged them): 3 split (output, inputs, page ranges, passwords), 2 compress (input, output, password, level).
 * They run in libzjpdf (MuPDF), which this build does not ship: MergeExecutor uses them only when
 * ReaderPDFCore.isNativeAvailable() answers true (never here) and otherwise takes its iText path.
 */
public final class PdfJob implements Transform2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public PdfJob(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        // NativePdfRunner reports a missing entry point and treats the job as failed.
        throw new UnsatisfiedLinkError("libzjpdf.so is not part of this build");
    }
}
