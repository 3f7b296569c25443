package unnamed;

import android.graphics.Bitmap;

/** Hands out bitmaps of a size and config, and takes them back. */
public interface BitmapAllocator {
    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    void recycle(Bitmap bitmap);
}
