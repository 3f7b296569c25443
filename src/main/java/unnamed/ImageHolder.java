package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The UI kit's image element view as its binders call it: it shows a placeholder or a preview
 * until the loaded image arrives (setImageBitmap), and knows whether that happened.
 */
public class ImageHolder extends AppCompatImageView {
    private boolean loaded;

    public ImageHolder(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /** The loaded image. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.loaded = true;
        super.setImageBitmap(bitmap);
    }

    protected void markLoaded() {
        this.loaded = true;
    }

    public void setPlaceholder(Drawable placeholder) {
        super.setImageDrawable(placeholder);
    }

    public void setPreview(Bitmap preview) {
        super.setImageBitmap(preview);
    }

    public void setPreview(Drawable preview) {
        super.setImageDrawable(preview);
    }

    public void setImageScale(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }
}
