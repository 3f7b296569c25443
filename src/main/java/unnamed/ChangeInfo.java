package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One pending change animation of the item animator copy: the old and new holders and the move. */
public final class ChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
