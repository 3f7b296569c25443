package arr.pdfreader.documentreader.other.system.beans.pagelist;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import arr.pdfreader.documentreader.other.common.picture.PictureKit;
import arr.pdfreader.documentreader.other.system.MainControl;

import java.util.ArrayDeque;

/**
 * Renders page bitmaps into the page cache, one page per handler pass on the main thread.
 * While the view is moving, a render only runs if recently measured renders were cheap enough;
 * otherwise it is retried later.
 */
class PageRenderer {

    private static final long BUSY_RETRY_MS = 120L;

    private static final int MAX_QUEUED = 12;

    /** Pages whose bitmap would be bigger than this are not cached. */
    private static final int MAX_CACHE_PIXELS = 4_000_000;

    /** Largest smoothed render cost that may still run while the view is moving. */
    private static final long MOVING_RENDER_BUDGET_NANOS = 8_000_000L;

    private final APageListView listView;

    /** Main thread only. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ArrayDeque<PendingRender> queue = new ArrayDeque<>();

    private boolean scheduled;
    private boolean disposed;

    /** Smoothed cost of recent renders, in nanoseconds; 0 until the first measurement. */
    private long renderCostNanos;

    /** Why the last render pass cached nothing. Only logged. */
    private String lastSkipReason;

    public PageRenderer(APageListView listView) {
        this.listView = listView;
    }

    public void dispose() {
        disposed = true;
        queue.clear();
        handler.removeCallbacks(drain);
    }

    /** Only a measured render cost within the budget may run while the view is moving. */
    private boolean cheapEnoughToRenderWhileMoving() {
        // A cost of 0 means not yet measured, so the first render always waits for the view to be
        // idle.
        return renderCostNanos > 0 && renderCostNanos <= MOVING_RENDER_BUDGET_NANOS;
    }

    private void drainOne() {
        if (disposed || queue.isEmpty()) {
            return;
        }
        boolean moving = !listView.isIdle();
        if (moving && !cheapEnoughToRenderWhileMoving()) {
            // Too slow (or not yet measured) to render during a gesture: try again later.
            DoksyPerf.deferred(renderCostNanos / 1000L);
            // The queue is left untouched; the same head request is tried again after the retry
            // delay.
            schedule(BUSY_RETRY_MS);
            return;
        }

        PendingRender pending = queue.poll();
        if (pending != null) {
            long since = SystemClock.elapsedRealtimeNanos();
            render(pending);
            long cost = SystemClock.elapsedRealtimeNanos() - since;
            recordRenderCost(cost);
            if (DoksyPerf.LOG) {
                DoksyPerf.render(pending.item.getPageIndex(), moving, pending.item.hasPageCache(pending.zoom), cost / 1000L, lastSkipReason);
            }
        }
        // Yield before the next one so a queue of visible pages never lands in a single frame.
        schedule(0L);
    }

    /** Jumps up to a slower sample at once and moves a quarter of the way down toward a faster one. */
    private void recordRenderCost(long costNanos) {
        // Zero or negative samples are ignored so the cost never falls back to 0, which means
        // "unmeasured".
        if (costNanos <= 0) {
            return;
        }
        long old = renderCostNanos;
        // For example, with old=8 ms a 12 ms sample sets 12 ms, and a 4 ms sample sets 8 - 1 = 7
        // ms.
        renderCostNanos = (costNanos > old) ? costNanos : (old - ((old - costNanos) / 4));
    }

    private void render(PendingRender pending) {
        lastSkipReason = null;
        APageListItem item = pending.item;
        // The item was rebound after the request; its pending flag now belongs to the new binding,
        // so it is not cleared here.
        if (item.getBindToken() != pending.token) {
            lastSkipReason = "rebound";
            return;
        }
        // Cleared before the early returns so that any outcome below lets the item be requested
        // again.
        item.setRenderPending(false);
        if (item.hasPageCache(pending.zoom)) {
            return;
        }
        if (!item.canDrawPage()) {
            return;
        }
        float zoom = pending.zoom;
        // Sizes are truncated; for example, 612 x 1.5 gives 918.
        int bmpW = (int) (item.getPageWidth() * zoom);
        int bmpH = (int) (item.getPageHeight() * zoom);
        if (bmpW <= 0 || bmpH <= 0) {
            return;
        }

        Bitmap bitmap;
        try {
            // RGB_565 has no alpha, which is why the canvas is first filled with the paper color.
            bitmap = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError ignored) {
            return;
        }
        boolean cache;
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(item.getPaperColor());
            // Track whether any picture was deferred while drawing this page.
            PictureKit.instance().resetPictureDeferred();
            PictureKit.instance().setRequirePictures(true);
            // Pictures are required only while drawPage runs, and every exit path below resets the
            // flag, including the rethrow.
            if (!item.drawPage(canvas, zoom)) {
                // The page has no layout yet; nothing is cached.
                lastSkipReason = "noLayout";
                cache = false;
            } else if (PictureKit.instance().isPictureDeferred()) {
                // A page missing its pictures must not be cached.
                lastSkipReason = "pictureDeferred";
                cache = false;
            } else {
                cache = true;
            }
        } catch (OutOfMemoryError oom) {
            PictureKit.instance().setRequirePictures(false);
            return;
        } catch (RuntimeException ignored) {
            PictureKit.instance().setRequirePictures(false);
            return;
        } catch (Throwable throwable) {
            PictureKit.instance().setRequirePictures(false);
            throw throwable;
        }
        PictureKit.instance().setRequirePictures(false);
        if (cache) {
            item.setPageCache(bitmap, zoom);
        }
    }

    public void request(APageListItem item, float zoom) {
        if (disposed || item == null || zoom <= 0f || !MainControl.usePageBitmapCache) {
            return;
        }
        long width = (long) (item.getPageWidth() * zoom);
        long height = (long) (item.getPageHeight() * zoom);
        // The product is computed in long so large sizes cannot overflow; 2000x2000 fits the
        // limit, 2001x2000 does not.
        if (width <= 0 || height <= 0 || width * height > MAX_CACHE_PIXELS) {
            // Empty or too large to cache: drop any old bitmap.
            item.clearPageCache();
            return;
        }

        // The pending flag keeps an item from being queued twice.
        if (item.hasPageCache(zoom) || item.isRenderPending() || !item.canDrawPage()) {
            return;
        }

        item.setRenderPending(true);
        queue.add(new PendingRender(item, zoom, item.getBindToken()));

        // Drop the oldest requests beyond the limit.
        while (queue.size() > MAX_QUEUED) {
            PendingRender old = queue.poll();
            // Clears the flag only if the item still has the same binding, so a newer binding's
            // request state is left alone.
            if (old != null && old.item.getBindToken() == old.token) {
                old.item.setRenderPending(false);
            }
        }
        schedule(0L);
    }

    public void wake() {
        if (disposed || queue.isEmpty()) {
            return;
        }
        // Cancels any delayed retry, such as the busy retry, and drains at once.
        handler.removeCallbacks(drain);
        scheduled = false;
        schedule(0L);
    }

    private void schedule(long delayMillis) {
        // The scheduled flag keeps at most one drain posted at a time.
        if (disposed || scheduled || queue.isEmpty()) {
            return;
        }
        scheduled = true;
        handler.postDelayed(drain, delayMillis);
    }

    private final Runnable drain = new Runnable() {
        @Override
        public void run() {
            // Cleared before draining so that drainOne can post the next pass.
            scheduled = false;
            drainOne();
        }
    };

    public static final class PendingRender {
        final APageListItem item;
        final float zoom;
        final int token;

        public PendingRender(APageListItem item, float zoom, int token) {
            this.item = item;
            this.zoom = zoom;
            this.token = token;
        }
    }
}
