package unnamed;

import android.graphics.drawable.Drawable;

/** An image result that is a drawable (a vector or picture preview), beside BitmapWrapper. */
public final class DrawableWrapper implements BitmapKey {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        this.drawable = drawable;
    }
}
