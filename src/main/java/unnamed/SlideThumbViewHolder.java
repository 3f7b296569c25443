package unnamed;

import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A slide thumbnail cell. position is the adapter position it was last bound to, so a thumbnail
 * rendered late is only shown when the cell still shows that slide.
 */
public final class SlideThumbViewHolder extends RecyclerView.ViewHolder {
    public final SlideThumbAdapter owner;
    public final SlideThumbBinding binding;
    /** Card stroke width in px (1 dp); a selected card uses twice this. */
    public final float strokeWidth;
    public int position = -1;

    public SlideThumbViewHolder(SlideThumbAdapter owner, SlideThumbBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                binding.getRoot().getResources().getDisplayMetrics());
    }
}
