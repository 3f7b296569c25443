package unnamed;

import android.graphics.Bitmap;

/**
 * The bitmap-target base the release build merged under Utils2's name (that name is now the final
 * Kotlin helper): BitmapTarget extends it with its kind and receives loaded bitmaps.
 */
public abstract class Utils3 {
    public final byte kind;

    public Utils3(byte kind) {
        this.kind = kind;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap);
}
