package unnamed;

import android.graphics.Bitmap;

/** Gets a loaded bitmap and its target size (SizedBitmapTarget); a failed load gives null and 0 x 0. */
public interface BitmapConsumer {
    void onBitmapReady(Bitmap bitmap, int width, int height);
}
