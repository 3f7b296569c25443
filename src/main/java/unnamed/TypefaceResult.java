package unnamed;

import android.graphics.Typeface;

/**
 * What a downloadable-font request gave: the typeface, or a non-zero result code saying why none
 * came (ListHolder.onTypefaceResult).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
