package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Capture-free insets listeners of the splash screen, picked by kind: 3 pads the top ad container
 * below the status bar; 4 sizes the navigation-bar spacer to the navigation bar's height.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final byte kind;

    public InsetsPaddingListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 3: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
                break;
            }
            default: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null && params.height != bars.bottom) {
                    params.height = bars.bottom;
                    view.setLayoutParams(params);
                }
                break;
            }
        }
        return insets;
    }
}
