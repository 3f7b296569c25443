package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The reader's reset entry for PageActions (ToolbarClickListener, kind 7): the page view goes
 * back to its unzoomed size (the page library's resetZoom), keeping the current page in view.
 * (ResetAction is the countdown timer's reset.)
 */
public final class ResetAction2 implements ResultProvider2 {
    public final PdfReaderActivity activity;
    public final byte kind;

    public ResetAction2(PdfReaderActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PDFView pdfView = ((PdfViewHolder) activity.getBinding()).pdfView;
        int page = pdfView.getCurrentPage();
        pdfView.w(pdfView.getMinZoom(), new android.graphics.PointF(0f, 0f));
        pdfView.jumpTo(page);
        return kotlin.Unit.INSTANCE;
    }
}
