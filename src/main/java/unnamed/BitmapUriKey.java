/*
 * Immutable key that treats two instances as equal when bitmap, orientation and uri all match; a
 * null uri matches only another null uri.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class BitmapUriKey {
    public final Bitmap bitmap;
    public final Uri uri;
    public final int orientation;

    public BitmapUriKey(Bitmap bitmap, Uri uri, int orientation) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || BitmapUriKey.class != o.getClass()) {
            return false;
        }
        BitmapUriKey bitmapUriKey = (BitmapUriKey) o;
        // The bitmap of this instance must be non-null, or equals throws NullPointerException.
        if (this.bitmap.equals(bitmapUriKey.bitmap) && this.orientation == bitmapUriKey.orientation) {
            Uri uri = this.uri;
            return uri != null ? uri.equals(bitmapUriKey.uri) : bitmapUriKey.uri == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals checks them, using multiplier 31. A null
        // uri adds 0, which keeps hashCode consistent with equals when the uri is absent.
        int hash = ((this.bitmap.hashCode() * 31) + MethodKindMapper.hash(this.orientation)) * 31;
        Uri uri = this.uri;
        return hash + (uri != null ? uri.hashCode() : 0);
    }
}
