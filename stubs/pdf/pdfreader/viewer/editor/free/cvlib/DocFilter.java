// Stand-in for the private cvlib.DocFilter JNI object (native image filters, not served by any
// package). In plain Java: bitmap similarity is one minus the mean absolute difference of two
// small grey thumbnails, and the effect pipeline is a contrast stretch (the darkest 1% to black,
// the lightest 1% to white), which suits photographed documents.
package pdf.pdfreader.viewer.editor.free.cvlib;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class DocFilter {
    public static final DocFilter INSTANCE = new DocFilter();

    private static final int THUMB = 32;

    private Bitmap source;
    private Bitmap result;

    private DocFilter() {
    }

    /** 1.0 for identical pictures down to 0.0 for black against white. */
    public double nativeBitmapSimilar(Bitmap first, Bitmap second) {
        int[] a = greyThumb(first);
        int[] b = greyThumb(second);
        long diff = 0;
        for (int i = 0; i < a.length; i++) {
            diff += Math.abs(a[i] - b[i]);
        }
        return 1.0 - diff / (255.0 * a.length);
    }

    private static int[] greyThumb(Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, THUMB, THUMB, true);
        int[] pixels = new int[THUMB * THUMB];
        small.getPixels(pixels, 0, THUMB, 0, 0, THUMB, THUMB);
        if (small != bitmap) {
            small.recycle();
        }
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = grey(pixels[i]);
        }
        return pixels;
    }

    private static int grey(int color) {
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }

    public synchronized void nativeInitRenderPipeline(Bitmap bitmap) {
        source = bitmap;
        result = null;
    }

    public synchronized void nativeImageEffectProcess() {
        if (source == null) {
            return;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] histogram = new int[256];
        for (int p : pixels) {
            histogram[grey(p)]++;
        }
        int cut = pixels.length / 100;
        int low = 0;
        for (int sum = 0; low < 255 && (sum += histogram[low]) <= cut; low++) {
        }
        int high = 255;
        for (int sum = 0; high > 0 && (sum += histogram[high]) <= cut; high--) {
        }
        if (high <= low) {
            low = 0;
            high = 255;
        }
        float scale = 255f / (high - low);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), stretch(Color.red(p), low, scale), stretch(Color.green(p), low, scale),
                    stretch(Color.blue(p), low, scale));
        }
        result = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int stretch(int value, int low, float scale) {
        return Math.max(0, Math.min(255, Math.round((value - low) * scale)));
    }

    public synchronized Bitmap nativeGetImageProcessResult() {
        return result;
    }

    public synchronized void nativeDestroy() {
        source = null;
        result = null;
    }
}
