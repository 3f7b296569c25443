package unnamed;

import android.graphics.drawable.PictureDrawable;

/**
 * The target of an image load attached to a view: it gets a bitmap, an SVG picture, or the
 * failure.
 */
public abstract class BitmapTargetBase {
    public final AttachableView view;

    public BitmapTargetBase(AttachableView view) {
        this.view = view;
    }

    public abstract void onFailed();

    public abstract void onBitmap(BitmapUriKey key);

    public abstract void onPicture(PictureDrawable drawable);
}
