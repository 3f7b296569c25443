/*
 * Keeps one shared document-detection engine in static fields and uses it to find the four corners
 * of a document in a bitmap, with every use of the engine serialized through engineLock.
 * startInitAsync starts init on a daemon thread only on its first call. init loads OpenCV, then
 * either reuses an engine that is open and has a loaded segmenter or closes it and builds a new
 * one, sets ready or failed, and warms the engine up. detectCorners returns the whole-bitmap
 * rectangle with zero confidence when the engine is not ready, detection throws, or the result
 * does not have exactly four points. prewarm starts a background thread only when the engine is
 * ready and the last warm-up is at least 3000 ms old.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import com.syneza.docfilters.DocFiltersNative;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public abstract class DocumentScanEngine {

    /**
     * Replaced only inside init while engineLock is held; detection and warm-up read it under the
     * same lock.
     */
    public static volatile DocumentScanner2 engine;
    /**
     * Read without the lock as a fast path by detectCorners and prewarm, so a false value skips
     * the engine entirely.
     */
    public static volatile boolean ready;
    public static volatile boolean loading;
    /** Set when init gave up (OpenCV or the model failed to load); waiters stop waiting. */
    public static volatile boolean failed;
    /**
     * Stamped at the start of each warm-up, before inference, so a warm-up that fails still counts
     * for prewarm's 3000 ms gap.
     */
    public static volatile long lastWarmUpMillis;

    public static final ReentrantLock engineLock = new ReentrantLock();
    /**
     * Flipped once by startInitAsync and never reset here, so a later call cannot start a second
     * init thread, even after a failure.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Fallback corners run clockwise from the top-left. For a 640x480 bitmap they are (0,0),
     * (640,0), (640,480), (0,480) with confidence 0.
     */
    public static DetectionResult detectCorners(Bitmap bitmap) {
        if (!ready) {
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            return new DetectionResult(CollectionUtils2.listOf(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w, 0.0f), new PointF(w, h), new PointF(0.0f, h)}), (float) 0.0d);
        }
        List precomputed = null;
        float confidence = (float) 0.0d;
        try {
            ReentrantLock lock = engineLock;
            lock.lock();
            List copied = null;
            try {
                DocumentScanner2 localEngine = engine;
                if (localEngine != null) {
                    AverageFileLogger4 result = DocumentScanner2.scan2(localEngine, bitmap);
                    // A candidate list is picked from result.candidates. When it is null, copied
                    // stays null and the confidence below is not taken.
                    List list = (List) CollectionsKt.o0(result.candidates);
                    if (list != null) {
                        Iterable<PointF> iterable = (Iterable<PointF>) list;
                        // The points are copied into new PointF objects, so the returned corners
                        // do not share instances with the scan result once the lock is released.
                        copied = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                        for (PointF pointF : iterable) {
                            copied.add(new PointF(pointF.x, pointF.y));
                        }
                    }
                    if (copied != null) {
                        confidence = result.confidence;
                    }
                    // Only the corners are needed here, so any output bitmap that has not already
                    // been recycled is recycled to free its pixels.
                    Bitmap output = result.outputBitmap;
                    if (output != null) {
                        if (output.isRecycled()) {
                            output = null;
                        }
                        if (output != null) {
                            output.recycle();
                        }
                    }
                }
            } finally {
                // The unlock sits in finally, so a throwing scan cannot leave engineLock held and
                // block init or warm-up.
                lock.unlock();
            }
            // Only a fully completed detection is used.
            precomputed = copied;
        } catch (Throwable th) {
            Log.e("DocumentScanEngine", "detection failed — falling back to full frame", th);
        }
        // Only exactly four points go to GeometryAdapter.normalizeCorners. An empty list, a null
        // list or any other count falls through to the full-frame rectangle with confidence 0.
        if (precomputed != null && precomputed.size() == 4) {
            return new DetectionResult(GeometryAdapter.normalizeCorners(bitmap, precomputed), confidence);
        }
        float w2 = bitmap.getWidth();
        float h2 = bitmap.getHeight();
        return new DetectionResult(CollectionUtils2.listOf(new PointF[]{new PointF(0.0f, 0.0f), new PointF(w2, 0.0f), new PointF(w2, h2), new PointF(0.0f, h2)}), 0.0f);
    }

    /**
     * Blocks the calling thread, both on engineLock and in runBlocking while the model loads, so
     * it is run from a background thread such as the one startInitAsync starts.
     */
    public static void init(Context context) {
        boolean ok;
        // If OpenCV does not load, the method marks failed and returns before touching the engine
        // or the lock.
        if (!Identity.instance.load()) {
            Log.e("DocumentScanEngine", "OpenCV init failed — detection unavailable");
            ready = false;
            failed = true;
            return;
        }
        // The docfilters load result is only logged; it does not affect ready.
        Log.i("DocumentScanEngine", "docfilters ready=" + DocFiltersNative.INSTANCE.ensureLoaded());
        ReentrantLock lock = engineLock;
        lock.lock();
        try {
            DocumentScanner2 localEngine = engine;
            if (localEngine != null) {
                ModelInfo segmenter = localEngine.segmenter;
                // An engine is reused only if it is not closed and its segmenter exists with a
                // nonzero handle.
                boolean segmenterReady = segmenter != null && segmenter.handle != 0;
                ok = !localEngine.closed && segmenterReady;
            } else {
                ok = false;
            }
            if (ok) {
                ready = true;
            } else {
                boolean mnnReady;
                try {
                    if (localEngine != null) {
                        localEngine.close();
                    }
                    DocumentScanner2 created = new DocumentScanner2();
                    // runBlocking waits for the job built with the new engine and context to
                    // finish before the segmenter check below reads its state.
                    CoroutineLauncher.runBlocking(new SuspendTaskJob(created, context, null, (byte) 7));
                    // The new engine is published even if its segmenter did not load; in that case
                    // ready ends up false.
                    engine = created;
                    ModelInfo segmenter2 = created.segmenter;
                    boolean segmenterReady2 = segmenter2 != null && segmenter2.handle != 0;
                    mnnReady = !created.closed && segmenterReady2;
                } catch (Throwable th) {
                    Log.e("DocumentScanEngine", "MNN engine failed to load", th);
                    mnnReady = false;
                    failed = true;
                }
                ready = mnnReady;
                DocumentScanner2 current = engine;
                Boolean active = current != null ? current.active : null;
                Log.i("DocumentScanEngine", "init: ready=" + mnnReady + " cpuFallback=" + active);
                ok = mnnReady;
            }
        } finally {
            lock.unlock();
        }
        // The warm-up runs after the lock is released and then takes the lock again, waiting for
        // it because tryLock is false.
        if (ok) {
            warmUp(false);
        }
    }

    public static void prewarm() {
        if (!ready) {
            return;
        }
        // Example: if the last warm-up was at 10000 ms and now is 12500 ms, the gap is 2500 ms,
        // which is under 3000, so nothing is started.
        if (System.currentTimeMillis() - lastWarmUpMillis < 3000) {
            return;
        }
        Thread thread = new Thread(new TaskDispatcher((byte) 1), "mnn-prewarm");
        thread.setDaemon(true);
        thread.start();
    }

    public static void startInitAsync(Context context) {
        if (!initStarted.compareAndSet(false, true)) {
            return;
        }
        // The application context is passed so the init thread holds no reference to an Activity.
        Thread thread = new Thread(new DelayedTask(context.getApplicationContext(), (byte) 4), "scan-engine-init");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * With tryLock true, the warm-up is skipped when the lock is busy, such as during a detection,
     * instead of waiting for it.
     */
    public static void warmUp(boolean tryLock) {
        boolean acquired;
        ReentrantLock lock = engineLock;
        if (tryLock) {
            acquired = lock.tryLock();
        } else {
            lock.lock();
            acquired = true;
        }
        if (!acquired) {
            return;
        }
        try {
            DocumentScanner2 localEngine = engine;
            if (localEngine != null) {
                lastWarmUpMillis = System.currentTimeMillis();
                long start = lastWarmUpMillis;
                // A blank 256x256 bitmap is scanned once, so the first real detection does not pay
                // the engine's startup cost.
                Bitmap placeholder = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                try {
                    Bitmap output = DocumentScanner2.scan2(localEngine, placeholder).outputBitmap;
                    if (output != null) {
                        if (output.isRecycled()) {
                            output = null;
                        }
                        if (output != null) {
                            output.recycle();
                        }
                    }
                } finally {
                    // The placeholder is recycled even when the scan throws.
                    placeholder.recycle();
                }
                Log.i("DocumentScanEngine", "warm-up inference " + (System.currentTimeMillis() - start) + "ms");
            }
        } catch (Throwable th) {
            // On failure the lock is released in this finally and the method returns, so the
            // unlock at the end runs only on the normal path and the lock is released exactly
            // once.
            try {
                Log.w("DocumentScanEngine", "warm-up inference failed (non-fatal)", th);
            } finally {
                lock.unlock();
            }
            return;
        }
        lock.unlock();
    }
}
