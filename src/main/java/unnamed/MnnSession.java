/*
 * Owns a native inference session handle, and inference and release go through one lock, so the
 * handle cannot be freed while nativeInfer is using it. A handle of zero marks a closed session:
 * close makes repeated calls no-ops, and infer returns false. Throwables from native calls are
 * logged and not rethrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.imaginationai.mnndocscanner.scanner.MnnNative;

import java.io.Closeable;
import java.util.concurrent.locks.ReentrantLock;

public final class MnnSession implements Closeable {
    public final ReentrantLock lock = new ReentrantLock();
    public volatile long handle;

    public MnnSession(long handle, boolean loadAssets) {
        this.handle = handle;
    }

    @Override
    public final void close() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            long h = handle;
            if (h != 0) {
                // The handle is cleared before release, so even if nativeRelease throws, later
                // calls never reuse the freed handle.
                handle = 0;
                try { MnnNative.INSTANCE.nativeRelease(h); } catch (Throwable e) { Log.e("MnnSession", "nativeRelease threw", e); }
            }
        } finally { lock.unlock(); }
    }

    public final boolean infer(Bitmap bitmap, byte[] args, int bitmapResultSize) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            long h = handle;
            if (h == 0) { Log.w("MnnSession", "infer on a closed session"); return false; }
            try { return MnnNative.INSTANCE.nativeInfer(h, bitmap, args, bitmapResultSize); }
            catch (Throwable e) { Log.e("MnnSession", "nativeInfer threw", e); return false; }
        } finally { lock.unlock(); }
    }
}
