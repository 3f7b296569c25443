package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * AndroidX ColorUtils as the release build left it inlined into ViewUtils: the alpha and
 * compositing helpers hand on to ColorUtils; TEMP_ARRAY is its per-thread XYZ scratch array
 * (private in the library, so kept here).
 */
public final class ColorMath {
    public static final ThreadLocal TEMP_ARRAY = new ThreadLocal();

    private ColorMath() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
