/*
 * Turns the status bar's inset into extra top padding on a view, recomputed from a stored base
 * each time insets arrive.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a view's own top padding and adds the status bar's height to it. */
public final class TopPaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int initialTop;
    public final byte kind;

    public TopPaddingInsetsListener(int initialTop, byte kind) {
        this.initialTop = initialTop;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Adds the inset to initialTop rather than to the current padding, so repeated dispatches
        // don't stack. With initialTop 8 and a 24 px bar, the padding is 32 every time. The insets
        // are returned as received.
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        view.setPadding(view.getPaddingLeft(), initialTop + top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
