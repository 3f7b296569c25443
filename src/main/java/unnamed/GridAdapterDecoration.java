/*
 * Item decoration that, on each draw pass, checks whether the list uses a YearAdapter together
 * with a GridLayoutManager and casts both. For any other adapter or layout manager it returns
 * without drawing.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridAdapterDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (recyclerView.getAdapter() instanceof YearAdapter && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            YearAdapter day = (YearAdapter) recyclerView.getAdapter();
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            throw null;
        }
    }
}
