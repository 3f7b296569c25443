package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * The bundled Material copy's insets listener (ViewUtils.OnApplyWindowInsetsListener): like the
 * AndroidX one, but also given a copy of the view's initial padding.
 */
public interface xu7 {
    WindowInsetsCompat e(View view, WindowInsetsCompat insets, jz0 initialPadding);
}
