package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.view.customviews.DoksyThumbImageView;

public final class ThumbnailViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemMergeFileBinding binding;
    public final int itemWidth;
    public final int itemHeight;
    public final ThumbnailCallback callback;

    public ThumbnailViewHolder(ThumbnailCallback thumbnailCallback, ItemMergeFileBinding binding) {
        super((ConstraintLayout) binding.root);
        this.callback = thumbnailCallback;
        this.binding = binding;
        View imageWrapper = binding.imageWrapper;
        this.itemWidth = imageWrapper.getLayoutParams().width;
        this.itemHeight = imageWrapper.getLayoutParams().height;
        ((DoksyThumbImageView) binding.thumbImage).setClipToOutline(true);
    }
}
