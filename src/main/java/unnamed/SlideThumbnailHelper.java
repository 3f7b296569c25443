package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import arr.pdfreader.documentreader.other.pg.control.Presentation;

/**
 * Renders the slide strip's thumbnails one at a time on a worker thread, newest request first,
 * keeps them in a small cache and hands each to the callback of the position that asked for it.
 */
public final class SlideThumbnailHelper {
    public final Presentation presentation;
    /** Zoom of the thumbnails relative to the slide size. */
    public final float scale;
    /** Slide width over height, for the tile width. */
    public final float aspectRatio;
    public final LruCache<Integer, Bitmap> bitmapCache = new LruCache<>(24);
    public final Map<Integer, BinaryOperation> callbacks = new HashMap<>();
    public final Set<Integer> loadingPositions = new HashSet<>();
    public final ArrayList<Integer> pendingPositions = new ArrayList<>();
    public boolean released;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Runnable drain = this::loadNext;

    public SlideThumbnailHelper(Presentation presentation, int tileWidth) {
        this.presentation = presentation;
        int slideWidth = Math.max(1, presentation.getWidth());
        int slideHeight = Math.max(1, presentation.getHeight());
        this.aspectRatio = presentation.getWidth() > 0 && presentation.getHeight() > 0
                ? slideWidth / (float) slideHeight : 4f / 3f;
        this.scale = Math.max(0.05f, tileWidth / (float) slideWidth);
    }

    /** Starts loading the next pending position after delay ms. */
    public void schedule(long delay) {
        if (released) {
            return;
        }
        handler.removeCallbacks(drain);
        handler.postDelayed(drain, delay);
    }

    private void loadNext() {
        if (released || pendingPositions.isEmpty() || !loadingPositions.isEmpty()) {
            return;
        }
        // The most recent request is served first: it is the tile the user scrolled to.
        Integer position = pendingPositions.remove(pendingPositions.size() - 1);
        loadingPositions.add(position);
        worker.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = presentation.getThumbnail(position + 1, scale);
            } catch (Throwable ignored) {
                // A slide that fails to draw keeps an empty tile.
            }
            Bitmap result = bitmap;
            handler.post(() -> deliver(position, result));
        });
    }

    private void deliver(int position, Bitmap bitmap) {
        loadingPositions.remove(position);
        if (released) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            return;
        }
        if (bitmap != null) {
            bitmapCache.put(position, bitmap);
            BinaryOperation callback = callbacks.remove(position);
            if (callback != null) {
                callback.invoke(position, bitmap);
            }
        }
        schedule(0L);
    }

    public void release() {
        released = true;
        handler.removeCallbacks(drain);
        worker.shutdownNow();
        callbacks.clear();
        pendingPositions.clear();
        loadingPositions.clear();
        bitmapCache.evictAll();
    }
}
