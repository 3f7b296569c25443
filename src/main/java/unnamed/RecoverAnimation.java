package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A released item settling back into place (ItemTouchHelper's RecoverAnimation) on
 * EdgeEffectScroller: the holder, its current offset and the action it came from. The copy's
 * select starts none, so the list stays empty unless one is added.
 */
public final class RecoverAnimation {
    public final RecyclerView.ViewHolder viewHolder;
    public final int actionState;
    public float x;
    public float y;
    public boolean ended;
    public boolean overridden;

    public RecoverAnimation(RecyclerView.ViewHolder viewHolder, int actionState) {
        this.viewHolder = viewHolder;
        this.actionState = actionState;
    }

    public void cancel() {
        this.ended = true;
    }
}
