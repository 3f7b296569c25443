package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A filtered page preview drawn at the size of the page's source bitmap. */
public final class QuadPreview extends BitmapDrawable {
    private final int width;
    private final int height;

    public QuadPreview(Resources resources, Bitmap preview, int width, int height) {
        super(resources, preview);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
