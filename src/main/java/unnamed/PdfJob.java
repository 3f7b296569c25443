package unnamed;

/**
 * Native PDF jobs, chosen by kind (the release build merged them): 3 split (output, inputs, page ranges, passwords), 2 compress (input, output, password, level).
 * They run in libzjpdf (MuPDF), which this build does not ship: MergeExecutor uses them only when
 * ReaderPDFCore.isNativeAvailable() answers true (never here) and otherwise takes its iText path.
 * Kind 4 is the gallery's swipe tutorial (host, content root, grid, adapter), run by
 * FieldMath.ensureItemVisibleInGrid with the last cell it sweeps: the overlay goes over the
 * content and starts once laid out.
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
        if (kind == 4) {
            androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) first;
            android.view.ViewGroup root = (android.view.ViewGroup) second;
            arr.pdfreader.documentreader.gallery.ui.widget.GallerySwipeTutorialView tutorial =
                    (arr.pdfreader.documentreader.gallery.ui.widget.GallerySwipeTutorialView) android.view.LayoutInflater.from(host)
                            .inflate(pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.gallery_swipe_tutorial, root, false);
            root.addView(tutorial);
            androidx.core.view.OneShotPreDrawListener.add(tutorial, () -> FieldMath.showSwipeTutorial(host, tutorial,
                    (androidx.recyclerview.widget.RecyclerView) third, (AlbumMediaAdapter) fourth, ((Number) context).intValue()));
            return kotlin.Unit.INSTANCE;
        }
        // NativePdfRunner reports a missing entry point and treats the job as failed.
        throw new UnsatisfiedLinkError("libzjpdf.so is not part of this build");
    }
}
