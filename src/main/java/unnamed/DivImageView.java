package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/** The UI kit's GIF element view: an ImageHolder that also keeps the GIF's address. */
public class DivImageView extends ImageHolder {
    private Uri gifUrl;

    public DivImageView(Context context) {
        super(context);
    }

    public Uri getGifUrl() {
        return this.gifUrl;
    }

    // The kit's internal Kotlin setter name, as its callbacks call it.
    public void setGifUrl$div_release(Uri gifUrl) {
        this.gifUrl = gifUrl;
    }

    /** The loaded still image. */
    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /** The loaded animated image. */
    public void setImage(Drawable drawable) {
        markLoaded();
        setImageDrawable(drawable);
    }
}
