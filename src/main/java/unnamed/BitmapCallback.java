/*
 * Callback that gets a finished bitmap along with its pool, plus a start notification.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(BitmapPool bitmapPool, Bitmap bitmap);

    void onStart();
}
