package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/**
 * View and number helpers merged under one name: Kotlin's rounding and clamping, dp to pixels,
 * and the intent that opens the main screen. (The UI kit's view-binding helpers that share this
 * name are not here.)
 */
public final class DescriptorKind {
    private DescriptorKind() {
    }

    // --- Kotlin's roundToInt / roundToLong: NaN has no integer ---

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return Math.max(min, Math.min(max, value));
    }

    // --- sizes ---

    /** dp to pixels, as a float. */
    public static float dpToPx(Number dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), metrics);
    }

    /** dp (a whole number, null for none) to whole pixels. */
    public static int toPx(Long dp, DisplayMetrics metrics) {
        return dp == null ? 0 : roundToInt(dpToPx(dp, metrics));
    }

    public static int toPixels(Long dp, DisplayMetrics metrics) {
        return toPx(dp, metrics);
    }

    // --- the main screen ---

    /** Opens the main screen; deferred says the storage permission was put off for later. */
    public static Intent createMainIntent(Context context, boolean permissionDeferred) {
        return new Intent(context, MainActivity.class).putExtra("doksy_permission_deferred", permissionDeferred);
    }

    public static Intent getMainIntent(Context context, boolean permissionDeferred) {
        return createMainIntent(context, permissionDeferred);
    }
}
