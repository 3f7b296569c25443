package unnamed;

import android.view.PointerIcon;
import android.view.View;

/**
 * Convenience helper for {@link View#setPointerIcon(PointerIcon)}.
 */
public abstract class PointerIconHelper {

    /**
     * Sets the pointer icon on the given view.
     *
     * @param view    the view whose pointer icon will be changed
     * @param pointer the {@link PointerIcon} to display
     */
    public static void setPointerIcon(View view, PointerIcon pointer) {
        // View.setPointerIcon exists only from Android API level 24, so callers must be on that
        // level or higher.
        view.setPointerIcon(pointer);
    }
}
