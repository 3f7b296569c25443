package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Something that hosts a list; DeferredDispatch kind 4 scrolls its recyclerView to a position later. */
public final class RecyclerHost {
    public final RecyclerView recyclerView;

    public RecyclerHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
