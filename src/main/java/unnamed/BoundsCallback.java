package unnamed;

import android.view.View;

/**
 * The bounds a list's visible-item check measures against (RecyclerView's view-bounds check):
 * the parent's usable start and end, and each child's start and end including its margins.
 */
public interface BoundsCallback {
    View childAt(int index);

    int parentStart();

    int parentEnd();

    int childStart(View view);

    int childEnd(View view);
}
