package unnamed;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

/**
 * The PDF view's scroll handle: hands the view's scroll position and page number to the reader's
 * page scroller, and the scroller's seeks and drags back to the view.
 */
public final class ScrollHandleHolder implements ScrollHandle {
    public final DoksyPageScroller pageScroller;
    /** Told when a thumb drag starts (true) or ends (false). */
    public PdfSettingUpdater onFastSeekChanged;
    /** Gets true when a thumb drag starts and false when it ends (the screen's fast-seek step). */
    public Transform2 onDragging;
    public PDFView pdfView;

    /** Set once a document is loaded; a single page has nothing to scroll through. */
    public boolean singlePage;

    public ScrollHandleHolder(DoksyPageScroller pageScroller) {
        this.pageScroller = pageScroller;
    }

    /** Brings the scroller in step with the loaded document. */
    public final void refresh() {
        pageScroller.setEnabledForDocument(!singlePage);
        if (pdfView != null) {
            pageScroller.updatePageLabels(pdfView.getCurrentPage() + 1, pdfView.getPageCount());
        }
    }

    @Override
    public final void setupLayout(PDFView view) {
        this.pdfView = view;
        pageScroller.setHorizontal(!view.H);
        pageScroller.setEnabledForDocument(true);
        // A seek carries the thumb position, 0 at the start and 1 at the end.
        pageScroller.setOnSeek(value -> {
            seekTo(((Number) value).floatValue());
            return kotlin.Unit.INSTANCE;
        });
        pageScroller.setOnDragging(onDragging);
        pageScroller.updatePageLabels(view.getCurrentPage() + 1, view.getPageCount());
    }

    @Override
    public final void destroyLayout() {
        pageScroller.setOnSeek(null);
        pageScroller.setOnDragging(null);
        pageScroller.setEnabledForDocument(false);
    }

    @Override
    public final void setScroll(float position) {
        pageScroller.setScroll(position);
    }

    @Override
    public final void setPageNum(int pageNum) {
        pageScroller.updatePageLabels(pageNum, pdfView != null ? pdfView.getPageCount() : pageNum);
    }

    private void seekTo(float fraction) {
        PDFView view = this.pdfView;
        if (view == null || view.n == null) {
            return;
        }
        float length = view.n.contentLength * view.getZoom()
                - (view.H ? view.getVisibleHeight() : view.getWidth());
        float offset = -Math.max(0f, length) * Math.max(0f, Math.min(1f, fraction));
        if (view.H) {
            view.p(view.getCurrentXOffset(), offset, false);
        } else {
            view.p(offset, view.getCurrentYOffset(), false);
        }
        view.n();
    }
}
