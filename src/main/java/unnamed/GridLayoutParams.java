/*
 * RecyclerView layout params that add a column and a row to a child view. All five constructors
 * only delegate to the matching superclass constructor, so column and row start at 0, even when
 * the source is another GridLayoutParams.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends RecyclerView.LayoutParams {
    public int column;
    public int row;

    public GridLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public GridLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public GridLayoutParams(RecyclerView.LayoutParams gridLayoutParams) {
        super(gridLayoutParams);
    }
}
