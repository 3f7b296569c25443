package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A snap helper (RecyclerView's SnapHelper role, as SnapSmoothScroller reads it): its list and the distance that snaps a view in place. */
public abstract class SnappingHelper {
    public RecyclerView recyclerView;

    /** x and y distances that bring the target view to its snap position. */
    public abstract int[] calculateSnapDistance(RecyclerView.LayoutManager layoutManager, View targetView);
}
