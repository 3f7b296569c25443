package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public WindowInsetsCompat lastInsets;
    public final View view;
    public final androidx.core.view.OnApplyWindowInsetsListener insetsListener;


    public WindowInsetsDispatcher(View view, androidx.core.view.OnApplyWindowInsetsListener insetsListener) {
        this.view = view;
        this.insetsListener = insetsListener;
        lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat newInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        final int sdkInt = Build.VERSION.SDK_INT;
        // Below API 30, is7.a runs on every dispatch. Identical insets return early and skip
        // updating lastInsets and calling gs7.c.
        if (sdkInt < 30) {
            is7.a(insets, view);
            if (newInsets.equals(lastInsets)) {
                // The same insets were already dispatched.
                return insetsListener.onApplyWindowInsets(v, newInsets).toWindowInsets();
            }
        }

        // Stored before the listener runs, so later comparisons use the insets as received, not as
        // the listener returned them.
        lastInsets = newInsets;

        newInsets = insetsListener.onApplyWindowInsets(v, newInsets);

        if (sdkInt >= 30) {
            return newInsets.toWindowInsets();
        } else {
            WeakHashMap viewPropertyMap = rs7.a;
            gs7.c(v);

            return newInsets.toWindowInsets();
        }
    }
}
