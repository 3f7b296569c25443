/*
 * Wraps a Bitmap as a BitmapKey whose equality, hash code and string form all delegate to the
 * wrapped bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWrapper implements BitmapKey {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean equals(Object other) {
        return (other instanceof BitmapWrapper) && bitmap.equals(((BitmapWrapper) other).bitmap);
    }

    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    public final String toString() {
        return "Bitmap(value=" + this.bitmap + ")";
    }
}
