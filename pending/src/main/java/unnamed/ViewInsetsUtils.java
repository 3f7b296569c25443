package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsUtils {
    public static WindowInsetsCompat getWindowInsetsCompat(View view) {
        WindowInsetsCompat insets;
        WindowInsetsImpl impl;
        // Returns null when the view has no root insets, such as when it is not attached to a
        // window.
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        insets = WindowInsetsCompat.wrap(null, rootWindowInsets);
        impl = insets.impl;
        // The wrapper is set as its own root insets and given the view's root, so later queries
        // can use both.
        impl.setRootWindowInsets(insets);
        impl.setRootView(view.getRootView());
        return insets;
    }

    /**
     * Passes both arguments straight to View.setScrollIndicators, which needs API 23 or later.
     */
    public static void setScrollIndicators(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
