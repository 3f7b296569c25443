package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Scroll target for a UI-kit gallery/list RecyclerView. */
public final class RecyclerScroller extends ScrollHandler {
    public final RecyclerView view;

    public RecyclerScroller(RecyclerView view) {
        this.view = view;
    }
}
