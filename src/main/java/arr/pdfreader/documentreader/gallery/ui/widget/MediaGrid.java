/*
 * One cell of a media picker grid, showing a thumbnail, a GIF badge, a video duration, a selection
 * border, a selection number and an enlarge button. bind fills the cell from an ImageItem, using
 * holder's count as the requested thumbnail size and holder's value as the placeholder, so holder
 * must be set before bind. Taps on the thumbnail, the number badge or the enlarge button all reach
 * onClick, which treats the listener as an AlbumMediaAdapter. The selection number uses
 * Integer.MIN_VALUE to mean "not selected".
 */
package arr.pdfreader.documentreader.gallery.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AlbumMediaAdapter;
import unnamed.AppUtils;
import unnamed.GalleryConfig;
import unnamed.ImageItem;
import unnamed.ImageLoader;
import unnamed.ImageType;
import unnamed.ItemEventListener;
import unnamed.OnMediaGridClickListener;
import unnamed.TintedValueHolder;

public class MediaGrid extends FrameLayout implements View.OnClickListener {
    public final ImageView thumbnail;

    public final View selectionBorder;
    public final AppCompatImageView enlargeView;
    public final TextView durationView;
    public final AppCompatTextView selectionCount;
    public final ImageView gifView;
    public ImageItem media;
    public OnMediaGridClickListener listener;
    /**
     * count is the thumbnail size in pixels, value is the placeholder Drawable, and extra is the
     * RecyclerView ViewHolder passed on clicks, so bind and onClick both read it.
     */
    public TintedValueHolder holder;

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.media_grid_content, this, true);
        thumbnail = findViewById(R.id.media_thumbnail);
        selectionCount = findViewById(R.id.selection_count_tv);
        gifView = findViewById(R.id.gif);
        durationView = findViewById(R.id.video_duration);
        selectionBorder = findViewById(R.id.view_selection_border);
        enlargeView = findViewById(R.id.enlargeImageView);
        thumbnail.setOnClickListener(this);
        selectionCount.setOnClickListener(this);
        enlargeView.setOnClickListener(this);
    }

    /**
     * The border and the enlarge button are shown exclusively, so a checked cell hides its enlarge
     * button.
     */
    private void setItemChecked(Boolean checked){
        int visibility = checked? View.VISIBLE :View.GONE;
        selectionBorder.setVisibility(visibility);

        visibility = !checked? View.VISIBLE :View.GONE;
        enlargeView.setVisibility(visibility);

    }

    public final void bind(ImageItem mi, boolean checked) {
        media = mi;

        String mediaType = this.media.mimeType;

        // A null mime type counts as not a GIF, which hides the badge.
        boolean isGif = mediaType == null ? false : mediaType.equals(ImageType.GIF.mimeType);
        int visibility = isGif ? View.VISIBLE : View.GONE;
        gifView.setVisibility(visibility);

        GalleryConfig config = GalleryConfig.INSTANCE;

        String mediaTypeX = this.media.mimeType;
        boolean isGifX = mediaTypeX == null ? false : mediaTypeX.equals(ImageType.GIF.mimeType);
        ImageLoader imageLoader = config.imageLoader;

        // GIFs go through Glide as a bitmap sized count by count, while other types go through the
        // ImageLoader configured in GalleryConfig.
        if (isGifX) {
            // GIF thumbnails are decoded as a static bitmap
            Glide.with(this.getContext()).asBitmap().load(this.media.uri)
                    .apply(new RequestOptions().override(this.holder.count, this.holder.count).placeholder((Drawable) this.holder.value))
                    .into(thumbnail);
        } else {
            imageLoader.quickLoadImage(this.getContext(), this.holder.count, (Drawable) this.holder.value, thumbnail, this.media.uri);
        }

        // This follows the same exclusive rule as setItemChecked.
        selectionBorder.setVisibility(checked ? View.VISIBLE : View.GONE);

        visibility = !checked ? View.VISIBLE : View.GONE;
        enlargeView.setVisibility(visibility);

        if (ImageType.isVideo(this.media.mimeType)) {
            durationView.setVisibility(View.VISIBLE);
            // Duration is in milliseconds and is turned into whole seconds, so 75000 becomes 75
            // and is shown as "01:15".
            durationView.setText(DateUtils.formatElapsedTime(this.media.duration / 1000));
        } else {
            durationView.setVisibility(View.GONE);
        }

    }

    /**
     * An index of 3 shows the border, hides the enlarge button and sets the badge to "3".
     * MIN_VALUE hides the border and the badge and shows the enlarge button. The badge is marked
     * selected in both cases.
     */
    public final void updateSelection(int index) {
        setItemChecked(index != Integer.MIN_VALUE);
        selectionCount.setSelected(true);
        setCheckedNum(index);
    }

    public ImageItem getMedia() {
        return media;
    }

    public void setCheckEnabled(boolean enable) {
        selectionCount.setSelected(enable);
    }

    public void setChecked(boolean checked) {
        selectionCount.setSelected(checked);
    }

    /**
     * MIN_VALUE hides the badge entirely, and any other value, including 0 or a negative number,
     * is shown as text.
     */
    public void setCheckedNum(int checkNum) {
        if (checkNum != Integer.MIN_VALUE) {
            selectionCount.setText(String.valueOf(checkNum));
            selectionCount.setVisibility(View.VISIBLE);
        } else {
            selectionCount.setVisibility(View.GONE);
        }
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Clicks are ignored while no listener is set.
        OnMediaGridClickListener mListener = listener;
        if (mListener != null) {
            ImageItem mMedia = this.media;
            // When preview is disabled, the enlarge button acts like a plain tap. Otherwise it
            // forwards to the adapter's clickListener with the holder's adapter position and does
            // nothing if that listener is null.
            if (v == enlargeView) {
                ViewHolder extra = (ViewHolder) holder.extra;

                AlbumMediaAdapter adapter = (AlbumMediaAdapter) mListener;
                if (!adapter.spec.enablePreview) {
                    adapter.onMediaClick(mMedia, extra);
                } else {
                    ItemEventListener selectionFragment = adapter.clickListener;
                    if (selectionFragment != null) {
                        selectionFragment.onEnlargeClick(null, mMedia, extra.getAdapterPosition());
                    }
                }
            } else {
                // Taps on the thumbnail or the number badge always go to onMediaClick.
                ViewHolder extra = (ViewHolder) holder.extra;
                ((AlbumMediaAdapter)mListener).onMediaClick(mMedia, extra);
            }
        }
    }

    // Keeps the cell square
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is dropped, and the width constraint is applied to both sides.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
