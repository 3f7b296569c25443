// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, which needs pdfium's
// Android natives). A RelativeLayout that lays pages out with the app's copy of the library's
// PdfFile (unnamed.PdfPageLayout), animates and flings through its AnimationManager copy
// (unnamed.PageScrollAnimator) and draws each visible page from a bitmap rendered by the
// PDFBox-backed PdfiumCore stand-in. Gestures come from unnamed.PdfGestureListener, which the
// screen attaches. Besides the public names it carries the R8 names the release code reads:
// c = minZoom, d = midZoom, e = maxZoom, l = animation manager, n = page layout, p = current page,
// q / r = x / y offset, t = zoom, u = recycled, x = render handler, z = callbacks,
// H = vertical swipe, I = swipe enabled, J = double tap enabled, b0 = page fling;
// f() = documentFitsView, h = findFocusPage, i = findSnapEdge, j = page at a view point,
// k = page bounds in the view, m = jumpTo, n() = loadPageByOffset, o() = loadPages, p() = moveTo,
// q() = performPageSnap, v = snapOffsetForPage, w = zoomCenteredTo.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;

import unnamed.PageScrollAnimator;
import unnamed.PdfPageLayout;
import unnamed.TouchInterceptor;

public class PDFView extends RelativeLayout {
    /** Snap edges as findSnapEdge (i) returns them. */
    public static final float EDGE_NONE = 0f, EDGE_START = 1f, EDGE_CENTER = 2f, EDGE_END = 3f;

    /**
     * The library's Callbacks: h = long-press target, i = link handler, tap answers d(). The
     * load and page listeners are what the reader screen subscribes to.
     */
    public static final class Callbacks {
        public Object h;
        public Object i;
        public BooleanSupplier tap;
        public IntConsumer onLoad;
        public PageChangeListener onPageChange;
        public OnErrorListener onError;

        /** Returns true when the tap listener consumed the tap. */
        public boolean d() {
            return tap != null && tap.getAsBoolean();
        }
    }

    public interface PageChangeListener {
        void onPageChanged(int page, int pageCount);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public float c = 1.0f;
    public float d = 1.75f;
    public float e = 3.0f;
    public final PageScrollAnimator l;
    public PdfPageLayout n;
    public int p;
    public float q;
    public float r;
    public float t = 1.0f;
    public boolean u = true;
    public Handler x;
    public final Callbacks z = new Callbacks();
    public boolean H = true;
    public boolean I = true;
    public boolean J = true;
    public boolean b0;

    // Strings of the dialog asked before an external link opens.
    public String LINK_DIALOG_TITLE = "Open link";
    public String LINK_DIALOG_DESCRIPTION = "This link leads outside the document:";
    public String LINK_DIALOG_QUESTION_MARK = "?";
    public String LINK_DIALOG_OPEN = "Open";
    public String LINK_DIALOG_CANCEL = "Cancel";

    public String getLINK_DIALOG_TITLE() {
        return LINK_DIALOG_TITLE;
    }

    public String getLINK_DIALOG_DESCRIPTION() {
        return LINK_DIALOG_DESCRIPTION;
    }

    public String getLINK_DIALOG_QUESTION_MARK() {
        return LINK_DIALOG_QUESTION_MARK;
    }

    public String getLINK_DIALOG_OPEN() {
        return LINK_DIALOG_OPEN;
    }

    public String getLINK_DIALOG_CANCEL() {
        return LINK_DIALOG_CANCEL;
    }

    private boolean pageSnap;
    private boolean nightMode;
    private boolean fastSeek;
    private int spacingPx;
    private int visibleBottomInset;
    private ScrollHandle scrollHandle;
    private TouchInterceptor touchInterceptor;
    private PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;
    private HandlerThread renderThread;
    private int pendingPage = -1;
    private final Paint pagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint backgroundPaint = new Paint();
    private final RectF pageRect = new RectF();
    /** Pages rendered at the base (zoom 1) size, a few at a time. */
    private final LruCache<Integer, Bitmap> pageBitmaps = new LruCache<Integer, Bitmap>(8) {
        @Override
        protected void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
            if (evicted) {
                oldValue.recycle();
            }
        }
    };

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        l = new PageScrollAnimator();
        l.pdfView = this;
        l.scroller = new OverScroller(context);
        backgroundPaint.setColor(Color.LTGRAY);
        spacingPx = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    // ---- Loading ----

    /**
     * Opens the file; a wrong or missing password throws PdfPasswordException (an IOException),
     * which the screen answers with its password prompt. Layout waits for the view's size.
     */
    public void load(File file, String password, int defaultPage) throws IOException {
        recycle();
        PdfiumCore core = new PdfiumCore(getContext());
        // Read whole: PDFBox keeps the bytes, so no descriptor stays open with the document.
        pdfDocument = core.newDocument(java.nio.file.Files.readAllBytes(file.toPath()), password);
        pdfiumCore = core;
        pendingPage = Math.max(0, defaultPage);
        if (getWidth() > 0 && getHeight() > 0) {
            layoutDocument();
        } else {
            requestLayout();
        }
    }

    private void layoutDocument() {
        n = new PdfPageLayout(pdfiumCore, pdfDocument, FitPolicy.WIDTH, new Size(getWidth(), getHeight()), H,
                spacingPx, false, false);
        renderThread = new HandlerThread("PDF renderer");
        renderThread.start();
        x = new Handler(renderThread.getLooper());
        u = false;
        if (scrollHandle != null) {
            scrollHandle.setupLayout(this);
        }
        int page = pendingPage;
        pendingPage = -1;
        if (z.onLoad != null) {
            z.onLoad.accept(n.pageCount);
        }
        jumpTo(page, false);
    }

    /** Closes the document and drops every rendered page. */
    public void recycle() {
        l.cancelAnimation();
        if (renderThread != null) {
            renderThread.quitSafely();
            renderThread = null;
        }
        x = null;
        pageBitmaps.evictAll();
        if (pdfiumCore != null && pdfDocument != null) {
            pdfiumCore.a(pdfDocument);
        }
        pdfDocument = null;
        pdfiumCore = null;
        n = null;
        u = true;
        p = 0;
        q = 0;
        r = 0;
        t = 1.0f;
        if (scrollHandle != null) {
            scrollHandle.destroyLayout();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0 || pdfDocument == null) {
            return;
        }
        if (n == null) {
            // Laid out after this layout pass, as the load listener changes other views.
            post(() -> {
                if (n == null && pdfDocument != null) {
                    layoutDocument();
                }
            });
            return;
        }
        // Keeps the relative position in the document across a size change.
        float relative = -(H ? r : q) / Math.max(1f, n.contentLength * t);
        n.calculateLayout(new Size(w, h));
        pageBitmaps.evictAll();
        float offset = -relative * n.contentLength * t;
        if (H) {
            p(q, offset, false);
        } else {
            p(offset, r, false);
        }
        n();
    }

    // ---- Public API ----

    public int getPageCount() {
        return n == null ? 0 : n.pageCount;
    }

    public int getCurrentPage() {
        return p;
    }

    public float getCurrentXOffset() {
        return q;
    }

    public float getCurrentYOffset() {
        return r;
    }

    public float getZoom() {
        return t;
    }

    public float getMinZoom() {
        return c;
    }

    public float getMidZoom() {
        return d;
    }

    public float getMaxZoom() {
        return e;
    }

    public ScrollHandle getScrollHandle() {
        return scrollHandle;
    }

    public void setScrollHandle(ScrollHandle handle) {
        if (scrollHandle != null && !u) {
            scrollHandle.destroyLayout();
        }
        scrollHandle = handle;
        if (handle != null && !u) {
            handle.setupLayout(this);
        }
    }

    public TouchInterceptor getTouchInterceptor() {
        return touchInterceptor;
    }

    public void setTouchInterceptor(TouchInterceptor interceptor) {
        touchInterceptor = interceptor;
    }

    /** Height left for pages above the bars that overlap the bottom of the view. */
    public int getVisibleHeight() {
        return Math.max(0, getHeight() - visibleBottomInset);
    }

    public int getVisibleBottomInset() {
        return visibleBottomInset;
    }

    public void setVisibleBottomInset(int inset) {
        visibleBottomInset = Math.max(0, inset);
        if (!u) {
            p(q, r, false);
        }
    }

    /** Night mode draws the pages with inverted colours. */
    public void setNightMode(boolean night) {
        nightMode = night;
        if (night) {
            ColorMatrix invert = new ColorMatrix(new float[]{
                    -1, 0, 0, 0, 255,
                    0, -1, 0, 0, 255,
                    0, 0, -1, 0, 255,
                    0, 0, 0, 1, 0});
            pagePaint.setColorFilter(new ColorMatrixColorFilter(invert));
            backgroundPaint.setColor(Color.BLACK);
        } else {
            pagePaint.setColorFilter(null);
            backgroundPaint.setColor(Color.LTGRAY);
        }
        invalidate();
    }

    public boolean isNightMode() {
        return nightMode;
    }

    /** While the scroll thumb is dragged, only pages already rendered are drawn. */
    public void setFastSeek(boolean fast) {
        fastSeek = fast;
    }

    public void setSwipeVertical(boolean vertical) {
        H = vertical;
    }

    public void setPageSnap(boolean snap) {
        pageSnap = snap;
    }

    public void setPageFling(boolean fling) {
        b0 = fling;
    }

    public void jumpTo(int page, boolean withAnimation) {
        m(page, withAnimation);
    }

    public void jumpTo(int page) {
        m(page, false);
    }

    // ---- R8-named members ----

    public void m(int page, boolean withAnimation) {
        if (n == null) {
            if (pdfDocument != null) {
                pendingPage = page;
            }
            return;
        }
        page = Math.max(0, Math.min(n.pageCount - 1, page));
        float offset = page == 0 ? 0 : -n.getPageOffset(t, page);
        if (H) {
            if (withAnimation) {
                l.animateScrollBack(r, offset);
            } else {
                p(q, offset, true);
            }
        } else {
            if (withAnimation) {
                l.animateScrollTo(q, offset);
            } else {
                p(offset, r, true);
            }
        }
        showPage(page);
    }

    /** documentFitsView: the whole document, unzoomed, is shorter than the view. */
    public boolean f() {
        if (n == null) {
            return true;
        }
        return H ? n.contentLength < getVisibleHeight() : n.contentLength < getWidth();
    }

    /** findFocusPage: the page under the middle of the view for these offsets. */
    public int h(float xOffset, float yOffset) {
        if (n == null || n.pageCount == 0) {
            return 0;
        }
        float offset = H ? yOffset : xOffset;
        float length = H ? getVisibleHeight() : getWidth();
        if (offset > -1) {
            return 0;
        }
        if (offset < -(n.contentLength * t) + length + 1) {
            return n.pageCount - 1;
        }
        float center = offset - length / 2f;
        return n.findPageAtOffset(-center, t);
    }

    /** findSnapEdge: which edge of the page a snap should align (EDGE_* values). */
    public float i(int page) {
        if (!pageSnap || page < 0 || n == null) {
            return EDGE_NONE;
        }
        float current = H ? r : q;
        float offset = -n.getPageOffset(t, page);
        int length = H ? getVisibleHeight() : getWidth();
        float pageLength = n.getPageLength(t, page);
        if (length >= pageLength) {
            return EDGE_CENTER;
        } else if (current >= offset) {
            return EDGE_START;
        } else if (offset - pageLength > current - length) {
            return EDGE_END;
        }
        return EDGE_NONE;
    }

    /** snapOffsetForPage: the (positive) document offset that shows the page at that edge. */
    public float v(int page, float edge) {
        float offset = n.getPageOffset(t, page);
        float length = H ? getVisibleHeight() : getWidth();
        float pageLength = n.getPageLength(t, page);
        if (edge == EDGE_CENTER) {
            offset = offset - length / 2f + pageLength / 2f;
        } else if (edge == EDGE_END) {
            offset = offset - length + pageLength;
        }
        return offset;
    }

    /** The page under a point of the view, or -1 outside every page. */
    public int j(float viewX, float viewY) {
        if (n == null) {
            return -1;
        }
        for (int page = 0; page < n.pageCount; page++) {
            if (k(page, pageRect) && pageRect.contains(viewX, viewY)) {
                return page;
            }
        }
        return -1;
    }

    /** Fills out with the page's bounds in view coordinates; false when there is no such page. */
    public boolean k(int page, RectF out) {
        if (n == null || n.checkPageIndex(page) < 0) {
            return false;
        }
        SizeF size = n.getScaledPageSize(t, page);
        float main = n.getPageOffset(t, page);
        float cross = n.getPageCenterOffset(t, page);
        float left = H ? cross + q : main + q;
        float top = H ? main + r : cross + r;
        out.set(left, top, left + size.a, top + size.b);
        return true;
    }

    /** loadPageByOffset: makes the page in the middle of the view the current one. */
    public void n() {
        if (n == null || n.pageCount == 0) {
            return;
        }
        int page = h(q, r);
        if (page >= 0 && page < n.pageCount && page != p) {
            showPage(page);
        } else {
            o();
        }
    }

    /** loadPages: redraws the visible pages. */
    public void o() {
        invalidate();
    }

    /**
     * moveTo: sets the offsets, keeping the document within the view (centred when smaller), and
     * moves the scroll handle along when asked.
     */
    public void p(float offsetX, float offsetY, boolean moveHandle) {
        if (n == null) {
            return;
        }
        float contentLength = n.contentLength * t;
        SizeF viewSize = n.getCurrentViewSize();
        if (H) {
            float scaledWidth = viewSize.a * t;
            offsetX = scaledWidth < getWidth() ? getWidth() / 2f - scaledWidth / 2f
                    : Math.max(getWidth() - scaledWidth, Math.min(0, offsetX));
            int height = getVisibleHeight();
            offsetY = contentLength < height ? (height - contentLength) / 2f
                    : Math.max(height - contentLength, Math.min(0, offsetY));
        } else {
            float scaledHeight = viewSize.b * t;
            int height = getVisibleHeight();
            offsetY = scaledHeight < height ? height / 2f - scaledHeight / 2f
                    : Math.max(height - scaledHeight, Math.min(0, offsetY));
            offsetX = contentLength < getWidth() ? (getWidth() - contentLength) / 2f
                    : Math.max(getWidth() - contentLength, Math.min(0, offsetX));
        }
        q = offsetX;
        r = offsetY;
        if (moveHandle && scrollHandle != null && !f()) {
            scrollHandle.setScroll(getPositionOffset());
        }
        invalidate();
    }

    /** performPageSnap: after a drag, settles on the nearest page edge when snapping is on. */
    public void q() {
        if (!pageSnap || n == null || n.pageCount == 0) {
            return;
        }
        int page = h(q, r);
        float edge = i(page);
        if (edge == EDGE_NONE) {
            return;
        }
        float offset = v(page, edge);
        if (H) {
            l.animateScrollBack(r, -offset);
        } else {
            l.animateScrollTo(q, -offset);
        }
    }

    /** zoomCenteredTo: zooms to the given level keeping the pivot point still. */
    public void w(float zoom, PointF pivot) {
        float dzoom = zoom / t;
        t = zoom;
        float baseX = q * dzoom + (pivot.x - pivot.x * dzoom);
        float baseY = r * dzoom + (pivot.y - pivot.y * dzoom);
        p(baseX, baseY, true);
    }

    /** 0 at the document start, 1 at its end. */
    public float getPositionOffset() {
        if (n == null) {
            return 0;
        }
        float length = n.contentLength * t - (H ? getVisibleHeight() : getWidth());
        if (length <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(1, -(H ? r : q) / length));
    }

    private void showPage(int page) {
        p = page;
        if (scrollHandle != null && !f()) {
            scrollHandle.setPageNum(page + 1);
        }
        if (z.onPageChange != null) {
            z.onPageChange.onPageChanged(page, n.pageCount);
        }
        invalidate();
    }

    // ---- Scrolling and drawing ----

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (isInEditMode() || l.scroller == null) {
            return;
        }
        if (l.scroller.computeScrollOffset()) {
            p(l.scroller.getCurrX(), l.scroller.getCurrY(), true);
            n();
            postInvalidateOnAnimation();
        } else if (l.isFlinging) {
            l.isFlinging = false;
            o();
            l.hideScrollHandle();
            q();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        if (n == null || u) {
            return;
        }
        for (int page = 0; page < n.pageCount; page++) {
            k(page, pageRect);
            if (pageRect.bottom < 0 || pageRect.right < 0 || pageRect.top > getHeight() || pageRect.left > getWidth()) {
                continue;
            }
            Bitmap bitmap = pageBitmap(page);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, pageRect, pagePaint);
            }
        }
    }

    /** The page at its base size; rendered on first use unless the thumb is being dragged. */
    private Bitmap pageBitmap(int page) {
        Bitmap bitmap = pageBitmaps.get(page);
        if (bitmap != null || fastSeek) {
            return bitmap;
        }
        SizeF size = n.getPageSize(page);
        int w = Math.max(1, (int) size.a);
        int h = Math.max(1, (int) size.b);
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            pdfiumCore.o(pdfDocument, bitmap, page, 0, 0, w, h, true);
        } catch (RuntimeException ex) {
            if (z.onError != null) {
                z.onError.onError(new com.github.barteksc.pdfviewer.exception.PageRenderingException(page, ex));
            }
            return null;
        }
        pageBitmaps.put(page, bitmap);
        return bitmap;
    }
}
