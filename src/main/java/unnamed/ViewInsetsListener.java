package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener that keeps a screen's root clear of the system bars (kind 0: the premium
 * screen, drawn edge to edge) by padding the held view with the bars' sizes.
 */
public final class ViewInsetsListener implements OnApplyWindowInsetsListener {
    public final View target;
    public final byte kind;

    public ViewInsetsListener(View target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
