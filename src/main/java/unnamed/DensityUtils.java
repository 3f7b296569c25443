/*
 * Rounds floats and doubles to int, refusing NaN, and turns dp into pixels by scaling with the
 * system display density and then rounding.
 */
package unnamed;

import android.content.res.Resources;

/** Rounding (Kotlin's roundToInt) and dp-to-pixel conversion with the system display density. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int roundDouble(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    public static int roundFloat(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * For example, 10 dp at density 2.5 gives 25 px, and 0.5 dp at density 1 rounds half up to 1.
     */
    public static int dpToPx(float dp) {
        return roundFloat(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
