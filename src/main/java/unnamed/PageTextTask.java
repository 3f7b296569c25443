package unnamed;

import android.os.Handler;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Runs on the page view's render thread: extracts one page's characters and hands them to the
 * editor's listener on the main thread. kind is the merged task's case; only the page-text case
 * (2) is posted by the editor.
 */
public final class PageTextTask implements Runnable {
    public final PDFView pdfView;
    public final PdfPageLayout core;
    public final int page;
    public final Handler mainHandler;
    public final PageRenderListener listener;
    public final byte kind;

    public PageTextTask(PDFView pdfView, PdfPageLayout core, int page, Handler mainHandler, PageRenderListener listener, byte kind) {
        this.pdfView = pdfView;
        this.core = core;
        this.page = page;
        this.mainHandler = mainHandler;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        float[] values;
        // The page layout shares the open document with the renderer, so reads take its lock.
        synchronized (PdfPageLayout.LOCK) {
            values = core.pdfDocument == null ? null : core.pdfiumCore.getPageText(core.pdfDocument, page);
        }
        float[] result = values;
        mainHandler.post(() -> listener.deliverResult(page, result));
    }
}
