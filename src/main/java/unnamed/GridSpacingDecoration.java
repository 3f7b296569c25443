/*
 * Sets item gaps in a RecyclerView. With one span, each item gets spacing after it along the
 * layout axis, except the last item. With several StaggeredGridLayoutManager spans, every item
 * gets half of spacing and half of edgeSpacing on each side, so the halves of neighbouring items
 * add up to one full gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int edgeSpacing;
    public final int orientation;

    public GridSpacingDecoration(int spacing, int edgeSpacing, int orientation, int flags) {
        // Flag bit 4 sets edgeSpacing to zero; no other bit of flags is read.
        edgeSpacing = (flags & 4) != 0 ? 0 : edgeSpacing;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.orientation = orientation;
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean isStaggered = layoutManager instanceof StaggeredGridLayoutManager;
        // Any other layout manager, GridLayoutManager included, is treated as having a single
        // span.
        int spanCount = isStaggered ? ((StaggeredGridLayoutManager) layoutManager).getSpanCount() : 1;
        int orientation = this.orientation;
        int spacing = this.spacing;
        // In both branches only orientation 0 and orientation 1 set offsets; any other value
        // leaves rect as it was passed in.
        if (spanCount == 1) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                int itemCount = adapter.getItemCount();
                int position = parent.getChildAdapterPosition(view);
                // An item with no adapter position (-1) leaves rect untouched.
                if (position != -1) {
                    boolean isLast = position == itemCount - 1;
                    if (orientation == 0) {
                        // In a right-to-left layout the first item sits at the trailing edge
                        boolean isTrailing = ViewHelpers.isRtl(parent) ? position == 0 : isLast;
                        rect.set(0, 0, isTrailing ? 0 : spacing, 0);
                        return;
                    }
                    if (orientation == 1) {
                        rect.set(0, 0, 0, isLast ? 0 : spacing);
                        return;
                    }
                }
            }
        } else {
            // The halves use integer division: spacing 9 gives 4 on each side, so neighbours sit 8
            // apart and the outermost items get just 4 at the grid edge.
            int halfSpacing = spacing / 2;
            int halfEdgeSpacing = this.edgeSpacing / 2;
            if (orientation == 0) {
                rect.set(halfSpacing, halfEdgeSpacing, halfSpacing, halfEdgeSpacing);
                return;
            }
            if (orientation == 1) {
                rect.set(halfEdgeSpacing, halfSpacing, halfEdgeSpacing, halfSpacing);
                return;
            }
        }
    }
}
