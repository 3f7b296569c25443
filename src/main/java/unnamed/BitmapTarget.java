/*
 * Bitmap load callback that ignores every bitmap; kind goes to Utils3.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTarget extends Utils3 {

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {}

    public BitmapTarget(byte kind) {
        super(kind);
    }
}
