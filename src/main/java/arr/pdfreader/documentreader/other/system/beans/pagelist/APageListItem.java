package arr.pdfreader.documentreader.other.system.beans.pagelist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.other.system.MainControl;

/**
 * One page of an APageListView. A subclass draws the page model in drawPage; PageRenderer may
 * keep a bitmap of the page at a zoom, which onDraw then shows instead of drawing the model.
 */
public class APageListItem extends FrameLayout {
    protected int pageIndex;
    protected int pageWidth;
    protected int pageHeight;
    private int bindToken;
    private boolean renderPending;
    private Bitmap pageCache;
    private float pageCacheZoom;

    public APageListItem(Context context, int pageIndex, int pageWidth, int pageHeight) {
        super(context);
        this.pageIndex = pageIndex;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        setWillNotDraw(false);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /** Rebinds the item to another page; pending renders of the old page are then dropped. */
    public void setPageItem(int pageIndex, int pageWidth, int pageHeight) {
        this.pageIndex = pageIndex;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        bindToken++;
        clearPageCache();
    }

    public int getBindToken() {
        return bindToken;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public int getPageHeight() {
        return pageHeight;
    }

    public int getPaperColor() {
        return MainControl.paperColor;
    }

    public boolean isRenderPending() {
        return renderPending;
    }

    public void setRenderPending(boolean pending) {
        renderPending = pending;
    }

    public boolean hasPageCache(float zoom) {
        return pageCache != null && !pageCache.isRecycled() && pageCacheZoom == zoom;
    }

    public void setPageCache(Bitmap bitmap, float zoom) {
        clearPageCache();
        pageCache = bitmap;
        pageCacheZoom = zoom;
        postInvalidate();
    }

    public void clearPageCache() {
        if (pageCache != null) {
            pageCache.recycle();
            pageCache = null;
        }
    }

    /** Whether the page's model is ready to be drawn. */
    public boolean canDrawPage() {
        return pageWidth > 0 && pageHeight > 0;
    }

    /** Draws the page model at zoom; false when nothing was drawn. */
    public boolean drawPage(Canvas canvas, float zoom) {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCache != null && !pageCache.isRecycled()) {
            canvas.save();
            canvas.scale(getWidth() / (float) pageCache.getWidth(), getHeight() / (float) pageCache.getHeight());
            canvas.drawBitmap(pageCache, 0f, 0f, null);
            canvas.restore();
        } else {
            float zoom = pageWidth > 0 ? getWidth() / (float) pageWidth : 1f;
            drawPage(canvas, zoom);
        }
    }
}
