package unnamed;

import com.imaginationai.mnndocscanner.scanner.MnnNative;

import android.graphics.Bitmap;

import java.io.Closeable;

/**
 * A loaded page-finder model session of the native scanner: its handle (0 once released) and
 * whether it runs on OpenCL.
 */
public final class ModelInfo implements Closeable {
    public volatile long handle;
    public final boolean usedOpenCl;

    public ModelInfo(long handle, boolean usedOpenCl) {
        this.handle = handle;
        this.usedOpenCl = usedOpenCl;
    }

    /**
     * Runs the page-finder on the bitmap; the mask lands in out. A released session, or a native
     * failure, gives false.
     */
    public synchronized boolean infer(Bitmap bitmap, byte[] out, int resultSize) {
        long h = handle;
        if (h == 0L) return false;
        try {
            return MnnNative.INSTANCE.nativeInfer(h, bitmap, out, resultSize);
        } catch (Throwable e) {
            return false;
        }
    }

    /** Releases the native session once; later calls do nothing. */
    @Override
    public synchronized void close() {
        long h = handle;
        if (h == 0L) return;
        handle = 0L;
        MnnNative.INSTANCE.nativeRelease(h);
    }
}
