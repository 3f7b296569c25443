/*
 * Forwards image-load results to a BitmapConsumer together with the width and height fixed at
 * construction. A failure sends a null bitmap with 0×0. A loaded bitmap passes straight through,
 * and a PictureDrawable is first converted with CoroutineLauncher2.toBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;

public final class SizedBitmapTarget extends BitmapTargetBase {
    public SizedBitmapTarget(BitmapConsumer target, int width, int height, AttachableView view) {
        super(view);
        this.target = target;
        this.width = width;
        this.height = height;
    }

    public final BitmapConsumer target;

    public final int width;

    public final int height;

    @Override
    public final void onFailed() {
        this.target.onBitmapReady(null, 0, 0);
    }

    @Override
    public final void onBitmap(BitmapUriKey key) {
        this.target.onBitmapReady(key.bitmap, this.width, this.height);
    }

    @Override
    public final void onPicture(PictureDrawable drawable) {
        Bitmap bitmap = CoroutineLauncher2.toBitmap(drawable);
        this.target.onBitmapReady(bitmap, this.width, this.height);
    }
}
