/*
 * Shows one thumbnail tile per slide, with a 1-based number badge and a highlighted selected tile.
 * Bitmaps come from the LruCache in the shared SlideThumbnailHelper. A missing bitmap registers a
 * callback for its position and queues that position for loading. Recycling a holder withdraws its
 * position from the callback, pending and loading collections. Callers set the count with
 * setSlideCount and the selection with setSelectedPosition.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class SlideThumbAdapter extends RecyclerView.Adapter {

    public final SlideThumbnailHelper thumbState;
    public final Transform2 host;
    public int selectedPosition;
    public int itemCount;

    public SlideThumbAdapter(SlideThumbnailHelper thumbState, Transform2 host) {
        this.thumbState = thumbState;
        this.host = host;
    }

    /**
     * Only the old and new tiles are rebound, each only if it lies within the current count. For
     * example, moving from 3 to 5 refreshes tiles 3 and 5, while moving from -1 to 0 refreshes
     * only tile 0.
     */
    public final void setSelectedPosition(int position) {
        int previous = this.selectedPosition;
        if (previous == position) return;
        this.selectedPosition = position;
        if (previous >= 0 && previous < itemCount) {
            notifyItemChanged(previous);
        }
        if (position >= 0 && position < itemCount) {
            notifyItemChanged(position);
        }
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /** The strip shows one tile per slide. */
    public final int getSlideCount() {
        return itemCount;
    }

    /**
     * Stores the count only; no change notification is sent here.
     */
    public final void setSlideCount(int count) {
        itemCount = count;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        SlideThumbViewHolder holder = (SlideThumbViewHolder) holder0;
        holder.position = position;
        SlideThumbBinding binding = holder.binding;
        MaterialCardView card = (MaterialCardView) binding.rootView;
        TextView numberBadge = (TextView) binding.textView;
        Context context = card.getContext();

        SlideThumbAdapter host = holder.owner;
        boolean isSelected = position == host.selectedPosition;
        SlideThumbnailHelper thumbState = host.thumbState;

        ViewGroup.LayoutParams params = card.getLayoutParams();
        // Tile width follows the card height and the slide aspect ratio, truncated to int; for
        // example, height 120 and ratio 0.75 give width 90. The params are reassigned only when
        // the width actually changes.
        int targetWidth = (int) (params.height * thumbState.aspectRatio);
        if (params.width != targetWidth) {
            params.width = targetWidth;
            card.setLayoutParams(params);
        }

        // A selected tile gets a doubled stroke and the primary red border.
        card.setStrokeWidth((int) (holder.strokeWidth * (isSelected ? 2f : 1f)));
        card.setStrokeColor(context.getColor(isSelected ? R.color.doksy_primary_red : R.color.doksy_thumb_card_border));

        numberBadge.setText(String.valueOf(position + 1));
        // The selected badge gets no tint list, so its background is drawn untinted; other badges
        // get the secondary text color.
        numberBadge.setBackgroundTintList(isSelected ? null : ColorStateList.valueOf(context.getColor(R.color.doksy_text_secondary)));
        numberBadge.setTextColor(context.getColor(isSelected ? R.color.doksy_on_primary : R.color.doksy_bg));

        card.setOnClickListener(new ClickHandler2(holder, host, (byte) 29));

        LruCache<Integer, Bitmap> cache = thumbState.bitmapCache;
        Bitmap cached = cache.get(position);

        ImageView ivSlide = (ImageView) binding.image;
        // The image is set even when null, so a reused tile doesn't keep another slide's bitmap.
        ivSlide.setImageBitmap(cached);

        // No load is requested when the bitmap is cached, the position is negative, or the helper
        // has been released.
        if (cached != null || position < 0) return;
        if (thumbState.released) return;

        ThumbnailCallback callback = new ThumbnailCallback(holder, (byte) 6);

        cached = cache.get(position);
        if (cached != null) {
            callback.invoke(position, cached);
            return;
        }

        // One callback per position; a later bind at the same position replaces the earlier
        // holder's callback.
        thumbState.callbacks.put(position, callback);

        // A position already loading isn't queued again. Otherwise it is moved to the end of the
        // pending list, and remove(Integer) removes the value, not an index.
        if (!thumbState.loadingPositions.contains(position)) {
            ArrayList<Integer> pending = thumbState.pendingPositions;
            pending.remove(Integer.valueOf(position));
            pending.add(position);
            thumbState.schedule(0L);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflated = inflater.inflate(R.layout.item_doksy_slide_thumb, parent, false);
        // errorId follows the lookup in progress, so the report names the view that was missing.
        int errorId = R.id.ivSlide;
        ImageView ivSlide = (ImageView) AppUtils3.findViewInChildren(R.id.ivSlide, inflated);
        if (ivSlide != null) {
            errorId = R.id.tvNumber;
            TextView tvNumber = (TextView) AppUtils3.findViewInChildren(R.id.tvNumber, inflated);
            if (tvNumber != null) {
                MaterialCardView root = (MaterialCardView) inflated;
                SlideThumbBinding binding = new SlideThumbBinding(root, ivSlide, tvNumber, (byte) 1);
                return new SlideThumbViewHolder(this, binding);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(errorId)));
        return null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder0) {
        SlideThumbViewHolder holder = (SlideThumbViewHolder) holder0;
        int pos = holder.position;
        // Withdrawing the position from all three collections leaves no callback pointing at this
        // reused holder and lets a later bind queue the position afresh. Setting the position to
        // -1 marks the holder as unbound.
        if (pos != -1) {
            SlideThumbnailHelper state = thumbState;

            state.callbacks.remove(Integer.valueOf(pos));

            state.pendingPositions.remove(Integer.valueOf(pos));

            state.loadingPositions.remove(Integer.valueOf(pos));
        }
        holder.position = -1;
    }
}
