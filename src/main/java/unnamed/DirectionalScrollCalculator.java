/*
 * Computes a target translation for a view in one of two directions: direction 0 adds the distance
 * to the view's translationY, any other direction subtracts it, and a distance of -1 is filled in
 * from the view's layout position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class DirectionalScrollCalculator extends CoroutineLauncher3 {
    public final byte direction;

    public DirectionalScrollCalculator(byte direction) {
        this.direction = direction;
    }

    // A distance of -1 means the distance is derived from the view's position.
    @Override // unnamed.CoroutineLauncher3
    public final float computeDistance(int dyConsumed, View view, ViewGroup viewGroup) {
        byte b = this.direction;
        // These getClass calls throw NullPointerException on a null parent or view before any
        // arithmetic.
        viewGroup.getClass();
        view.getClass();
        switch (b) {
            case 0:
                float translationY = view.getTranslationY();
                ScrollFlag scrollFlag = ScrollConstants.SCROLL_FLAG;
                if (dyConsumed == -1) {
                    // Example: parent height 1000 and view top 600 give 400, so a translationY of
                    // 0 becomes 400, moving the view past the parent's bottom edge.
                    dyConsumed = viewGroup.getHeight() - view.getTop();
                }
                return translationY + dyConsumed;
            default:
                // Example: distance -1 with view bottom 300 and translationY 0 gives -300; a
                // distance of 50 gives -50.
                float translationY2 = view.getTranslationY() - (dyConsumed == -1 ? view.getBottom() : dyConsumed);
                ScrollFlag scrollFlag2 = ScrollConstants.SCROLL_FLAG;
                return translationY2;
        }
    }
}
