/*
 * Runs one image through a native filter pipeline on a worker thread, returns the filtered pixels
 * through a shared ObjectRef and signals completion on a latch. The caller passes ARGB pixels with
 * their width and height, waits on the latch, then reads result.element. On success result.element
 * holds a width-by-height pixel array. It is set to null if any step throws, and left unchanged if
 * the pipeline returns no bitmap.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

import pdf.pdfreader.viewer.editor.free.cvlib.DocFilter;

public final class ImageFilterTask implements Runnable {

    public final int[] pixels;
    public final int width;
    public final int height;
    public final ObjectRef result;
    public final CountDownLatch doneSignal;

    public ImageFilterTask(int[] pixels, int width, int height, ObjectRef result, CountDownLatch doneSignal) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.result = result;
        this.doneSignal = doneSignal;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        Bitmap bitmap2 = null;
        Bitmap bitmap3 = null;

        try {
            bitmap2 = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

            // the native pipeline works on even dimensions
            int pW = (width % 2 == 0) ? width : width + 1;
            int pH = (height % 2 == 0) ? height : height + 1;

            // An odd side is padded by one through scaling, e.g. 101x80 becomes 102x80, and the
            // output is scaled back to 101x80 below.
            if (pW != width || pH != height) {
                bitmap = Bitmap.createScaledBitmap(bitmap2, pW, pH, true);
            } else {
                bitmap = bitmap2;
            }

            // Init, process and get-result must run in this order on the single native instance.
            DocFilter.INSTANCE.nativeInitRenderPipeline(bitmap);
            DocFilter.INSTANCE.nativeImageEffectProcess();
            bitmap3 = DocFilter.INSTANCE.nativeGetImageProcessResult();

            if (bitmap3 != null) {
                Bitmap result = (bitmap3.getWidth() == width && bitmap3.getHeight() == height) ? bitmap3 : Bitmap.createScaledBitmap(bitmap3, width, height, true);
                // The row stride equals width, so rows lie back to back in buf.
                int[] buf = new int[width * height];
                result.getPixels(buf, 0, width, 0, 0, width, height);
                this.result.element = buf;
                // Frees only the temporary rescaled copy; bitmap3 itself is recycled in finally.
                if (result != bitmap3) result.recycle();
            }
        } catch (Throwable t) {
            this.result.element = null;
        } finally {
            // Runs on success and failure; errors from nativeDestroy are swallowed so the bitmaps
            // are still recycled and the latch is still released for the waiting caller.
            try {
                DocFilter.INSTANCE.nativeDestroy();
            } catch (Throwable ignored) {
            }
            if (bitmap3 != null) bitmap3.recycle();
            // bitmap is recycled on its own only when it is a scaled copy, so bitmap2 is not
            // recycled twice.
            if (bitmap != bitmap2 && bitmap != null) bitmap.recycle();
            if (bitmap2 != null) bitmap2.recycle();
            doneSignal.countDown();
        }
    }
}
