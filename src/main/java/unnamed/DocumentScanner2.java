package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;
import android.os.Looper;

import java.io.Closeable;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantLock;

import org.opencv.core.Point;

/**
 * Document corner detection through a segmentation model.
 *
 * Scan path: bitmap → ARGB_8888 / downscaled / 256x256 model input → segmentation mask →
 * MaskQuadFinder → normalized quad, validated and scaled back to the input size.
 *
 * Thread-safety: [segmenterLock] guards the native resources for both scanning and [close].
 */
public final class DocumentScanner2 implements Closeable {
    /**
     * Scan results share this state object.
     */
    public final ScanState state = new ScanState();

    // ───── Native resources (mutex-protected) ────────────────────────────────
    public ModelInfo segmenter;
    public BitmapPool bitmapPool;
    public MaskQuadFinder contourExtractor;
    public byte[] maskBuffer; // 256*256 mask, reused per scan

    // ───── Concurrency primitives ────────────────────────────────────────────
    public final ReentrantLock segmenterLock = new ReentrantLock();
    public volatile boolean closed = false;
    public volatile boolean active = false;

    // ───── Scan ──────────────────────────────────────────────────────────────

    /** Scans a bitmap and returns detection result. */
    public static AverageFileLogger4 scan2(DocumentScanner2 scanner, Bitmap bitmap) {
        // The scan path is CPU-bound; warn when it runs on the main thread.
        if (ArgChecks.d(Looper.myLooper(), Looper.getMainLooper())) {
            android.util.Log.w("MnnDocumentScanner",
                    "scan() called on the main thread — this blocks for tens of ms per frame");
        }
        // Recycled or empty bitmaps are rejected before taking the lock, so they never wait behind
        // a running scan.
        if (bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return AverageFileLogger4.EMPTY;
        }
        // Scans and close() take the same lock, so native resources cannot be released while an
        // inference is using them.
        scanner.segmenterLock.lock();
        try {
            return scanner.detectQuad(bitmap);
        } catch (Throwable t) {
            android.util.Log.e("MnnDocumentScanner", "scan failed", t);
            return AverageFileLogger4.EMPTY;
        } finally {
            scanner.segmenterLock.unlock();
        }
    }

    @Override
    public void close() {
        segmenterLock.lock();
        try {
            // Repeated calls do nothing. Fields are nulled so that later scans see null resources
            // and return EMPTY.
            if (closed) return;
            closed = true;
            if (segmenter != null) { segmenter.close(); }
            if (bitmapPool != null) { bitmapPool.close(); }
            if (contourExtractor != null) { contourExtractor.close(); }
            segmenter = null;
            bitmapPool = null;
            contourExtractor = null;
            maskBuffer = null;
        } finally {
            segmenterLock.unlock();
        }
    }

    // ─── Internal ───────────────────────────────────────────────────────────

    /**
     * detectQuad flow: inference → mask → MaskQuadFinder → validated quad.
     * Must be called with [segmenterLock] held.
     */
    public final AverageFileLogger4 detectQuad(Bitmap input) throws InterruptedException, ExecutionException {
        // Each resource is copied to a local and checked, so a closed or partly set-up scanner
        // yields EMPTY instead of failing.
        if (closed) return AverageFileLogger4.EMPTY;
        ModelInfo seg = segmenter;
        if (seg == null) return AverageFileLogger4.EMPTY;
        BitmapPool pool = bitmapPool;
        if (pool == null) return AverageFileLogger4.EMPTY;
        MaskQuadFinder extractor = contourExtractor;
        if (extractor == null) return AverageFileLogger4.EMPTY;
        byte[] buf = maskBuffer;
        if (buf == null) return AverageFileLogger4.EMPTY;

        // Preprocess: software ARGB_8888 copy for HARDWARE or unknown configs, downscale to
        // at most 1024 px, then draw into the 256x256 ARGB_8888 model input.
        Bitmap src;
        Bitmap argb = null;
        // The same check as in scan2 is repeated because detectQuad is public and can be called
        // directly.
        if (input.isRecycled() || input.getWidth() <= 0 || input.getHeight() <= 0) {
            src = null;
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                input.getConfig() == Bitmap.Config.HARDWARE) ||
                input.getConfig() == null) {
            // If the copy fails, the original bitmap is used.
            try { argb = input.copy(Bitmap.Config.ARGB_8888, false); } catch (Throwable t) { /* fall back to the input */ }
            // The copy is registered in pool.tempCopies so releaseTemp() disposes of it on every
            // exit path below.
            if (argb != null) { ((ArrayList) pool.tempCopies).add(argb); src = argb; } else { src = input; }
        } else {
            src = input;
        }
        if (src != null) {
            int maxDim = Math.max(src.getWidth(), src.getHeight());
            // For example, 4000x3000 gives a scale of 0.256 and a size of 1024x768. The truncated
            // size is kept at 1 px or more for extreme aspect ratios.
            if (maxDim > 1024) {
                float scale = 1024f / (float) maxDim;
                int dw = (int) (src.getWidth() * scale);
                int dh = (int) (src.getHeight() * scale);
                if (dw < 1) dw = 1; if (dh < 1) dh = 1;
                Bitmap s = BitmapPool.obtain((Bitmap) pool.scaled, dw, dh);
                // The bitmap is stored back in the pool, so the next scan passes it to obtain
                // again.
                pool.scaled = s;
                pool.drawScaled(src, s);
                src = s;
            }
            // A bitmap that is already 256x256 ARGB_8888 is fed in unchanged.
            if (src.getWidth() != 256 || src.getHeight() != 256 || src.getConfig() != Bitmap.Config.ARGB_8888) {
                Bitmap uni = BitmapPool.obtain((Bitmap) pool.modelInput, 256, 256);
                pool.modelInput = uni;
                pool.drawScaled(src, uni);
                src = uni;
            }
        }
        if (src == null) {
            pool.releaseTemp();
            return AverageFileLogger4.EMPTY;
        }
        Bitmap pixels = src;

        Point[] corners;
        try {
            // inference → buf.
            boolean ok = seg.infer(pixels, buf, 100);
            if (!ok) {
                android.util.Log.w("MnnDocumentScanner", "inference returned no mask");
                return AverageFileLogger4.EMPTY;
            }
            // Quad extraction on the mask → 4 corners in [0..255]² pixel space.
            corners = extractor.findQuad(buf);
        } finally {
            // Temporary copies are released whether inference succeeds, returns false or throws.
            pool.releaseTemp();
        }
        if (corners == null || corners.length < 4) {
            // Every rejection below returns this same (null, 5) result, which differs from EMPTY.
            return new AverageFileLogger4(null, 5);
        }

        // Normalize pixel corners to [0,1]².
        float[] quadNorm = new float[8];
        for (int i = 0; i < 4; i++) {
            // Dividing by 256: mask pixel 128 maps to 0.5.
            quadNorm[i * 2] = RangesKt.coerceIn((float) corners[i].x / (float)256, 0f, 1f);
            quadNorm[i * 2 + 1] = RangesKt.coerceIn((float) corners[i].y / (float)256, 0f, 1f);
        }

        // 7+ coordinates on the boundary mark the line-search fallback — discard.
        int degenerate = 0;
        for (int i = 0; i < 8; i++) {
            // Counts coordinates exactly equal to 0 or 1. Of the 8 coordinates, 7 or more means at
            // most one lies inside the frame.
            if (quadNorm[i] == 0f || quadNorm[i] == 1f) degenerate++;
        }
        if (degenerate >= 7) {
            android.util.Log.w("MnnDocumentScanner", "all corners at boundary — line-search fallback, discarding");
            return new AverageFileLogger4(null, 5);
        }

        // No two corners may coincide.
        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 4; j++) {
                float dx = quadNorm[i * 2] - quadNorm[j * 2];
                float dy = quadNorm[i * 2 + 1] - quadNorm[j * 2 + 1];
                // 0.0016 is a squared distance. Corners closer than 0.04 of the frame, about 10
                // mask pixels, are rejected.
                if (dx * dx + dy * dy < 0.0016f) {
                    android.util.Log.w("MnnDocumentScanner", "degenerate quad (coincident corners) rejected");
                    return new AverageFileLogger4(null, 5);
                }
            }
        }

        // Minimum area: the quad must cover at least 0.05 of the normalized frame.
        float quadArea = quadArea(quadNorm);
        // In a 256x256 mask, 0.05 is about 3277 pixels.
        if (quadArea < 0.05f) {
            android.util.Log.w("MnnDocumentScanner",
                    "quad below 0.05 of the frame — rejected");
            return new AverageFileLogger4(null, 5);
        }

        // Scale to the caller's bitmap dimensions.
        int bmpW = input.getWidth();
        int bmpH = input.getHeight();
        ArrayList<PointF> pts = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            float px = quadNorm[i * 2] * (float) bmpW;
            float py = quadNorm[i * 2 + 1] * (float) bmpH;
            pts.add(new PointF(px, py));
        }

        List<PointF> cornersList = CollectionsKt.toList(pts);
        // Confidence: foreground mask pixels relative to the quad area in mask pixels.
        int fgCount = extractor.foregroundCount;
        // For example, an area of 0.25 expects 16384 foreground pixels. Finding 8192 gives a
        // confidence of 0.5.
        float expectedFg = quadArea * (float) 256 * (float) 256;
        float confidence = expectedFg <= 0f ? 0f
                : RangesKt.coerceIn((float) fgCount / expectedFg, 0f, 1f);
        return new AverageFileLogger4(cornersList, null, confidence);
    }

    // ─── Shoelace area for [x0,y0,x1,y1,...] flat quad. ──────────────────────
    public static float quadArea(float[] q) {
        float s = 0f;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            s += q[i * 2] * q[j * 2 + 1] - q[j * 2] * q[i * 2 + 1];
        }
        return Math.abs(s) / 2f;
    }

}
