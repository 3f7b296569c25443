/*
 * Static helpers for reading a view's window insets and setting its scroll indicators.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsUtils {
    public static WindowInsetsCompat getWindowInsetsCompat(View view) {
        WindowInsetsCompat insets;
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // getRootWindowInsets is null while the view is not attached to a window, and this method
        // then returns null too.
        if (rootWindowInsets == null) {
            return null;
        }
        // The AndroidX wrap also records the view's root insets and root view bounds.
        insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, view);
        return insets;
    }

    public static void setScrollIndicators(View view, int i, int i2) {
        // Applies the indicator flags in i only for the bits selected by the mask i2.
        view.setScrollIndicators(i, i2);
    }
}
