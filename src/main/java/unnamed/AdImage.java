package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Stands for the ad SDK's native ad image (the icon of dramerex.ym1). No ad is loaded here, so
 * none is ever created; the reader takes drawable.
 */
public final class AdImage {
    public final Drawable drawable;
    public final Uri uri;

    public AdImage(Drawable drawable, Uri uri) {
        this.drawable = drawable;
        this.uri = uri;
    }
}
