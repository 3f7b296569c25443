package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing between the tool cells of the tools grid: half the well on each side of a cell. */
public final class EdgeDeco extends RecyclerView.ItemDecoration {
    public final int well;

    public EdgeDeco(int well) {
        this.well = well;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = well / 2;
        outRect.set(half, half, half, half);
    }
}
