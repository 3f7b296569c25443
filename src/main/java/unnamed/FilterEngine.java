package unnamed;

import android.graphics.Bitmap;

/** Applies a scan filter to a page's ARGB pixels in place, with ScanBitmaps' colour transforms. */
public final class FilterEngine {
    private FilterEngine() {
    }

    public static void process(int[] pixels, int width, int height, FilterType filter, FilterSource source) {
        Bitmap in = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        Bitmap out = ScanBitmaps.applyFilter(in, filter, null);
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        if (out != in) {
            out.recycle();
        }
        in.recycle();
    }
}
