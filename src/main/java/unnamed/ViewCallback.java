/*
 * Callbacks for a view being attached or recycled, plus a check on whether swiping is allowed.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {
    void onViewAttached(View view);

    void onViewRecycled(View view);

    boolean canSwipe();
}
