package unnamed;

import android.view.View;

/** Small View helpers of the list decorations and accessibility code. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** View.setImportantForAccessibility with the value first. */
    public static void setImportance(int importance, View view) {
        view.setImportantForAccessibility(importance);
    }
}
