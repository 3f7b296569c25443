package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.gallery.ui.widget.MediaGrid;

/**
 * The gallery grid of one album (the bundled picker's media adapter): a cell per row of the
 * album's cursor, numbered in selection order; a tap picks or drops the item.
 */
public final class AlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnMediaGridClickListener {
    public final MediaSelection selection;
    public final GalleryConfig spec = GalleryConfig.INSTANCE;
    public final RecyclerView recyclerView;
    public final Drawable placeholder;
    /** Told when a cell's enlarge button is pressed (the page fragment). */
    public ItemEventListener clickListener;
    /** Told when the selection changes. */
    public SelectionObserver selectionListener;
    public Cursor cursor;
    /** The picked items (the selection's own set). */
    public final java.util.Collection selectedCollection;
    private int imageResize;

    public AlbumMediaAdapter(Context context, MediaSelection selection, RecyclerView recyclerView) {
        this.selection = selection;
        this.recyclerView = recyclerView;
        this.placeholder = new ColorDrawable(0xFFE6E6E6);
        this.selectedCollection = selection.selectedItems;
        setHasStableIds(true);
    }

    /** Shows cursor (null empties the grid); the old cursor is left to its loader. */
    public final void swapCursor(Cursor newCursor) {
        if (newCursor == cursor) return;
        cursor = newCursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    @Override
    public long getItemId(int position) {
        if (cursor == null || !cursor.moveToPosition(position)) return RecyclerView.NO_ID;
        return cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MediaGrid grid = new MediaGrid(parent.getContext(), null);
        return new RecyclerView.ViewHolder(grid) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (cursor == null || !cursor.moveToPosition(position)) return;
        ImageItem item = ImageItem.fromCursor(cursor);
        MediaGrid grid = (MediaGrid) holder.itemView;
        TintedValueHolder info = new TintedValueHolder();
        info.count = imageResize(grid.getContext());
        info.value = placeholder;
        info.extra = holder;
        grid.holder = info;
        int index = selection.indexOf2(item);
        grid.bind(item, index != Integer.MIN_VALUE);
        grid.updateSelection(index);
        grid.setOnMediaGridClickListener(this);
    }

    /** A tap picks the item, or drops it when already picked; a refused pick shows why. */
    @Override
    public void onMediaClick(ImageItem item, RecyclerView.ViewHolder holder) {
        if (selection.indexOf2(item) != Integer.MIN_VALUE) {
            selection.deselect(item);
        } else {
            ValidationResult refused = selection.validate(item);
            if (refused != null) {
                Toast.makeText(recyclerView.getContext(), refused.message, Toast.LENGTH_SHORT).show();
                return;
            }
            selection.select(item);
        }
        notifySelectionChanged();
    }

    /**
     * Cells the gallery swipe tutorial's hand has passed over (position -> number shown), null
     * when no tutorial runs.
     */
    public android.util.SparseIntArray highlighted;

    public final void setHighlighted(android.util.SparseIntArray positions) {
        highlighted = positions;
        notifyDataSetChanged();
    }

    /** Redraws the grid (numbers of other picked cells may change too) and tells the listener. */
    public final void notifySelectionChanged() {
        notifyDataSetChanged();
        if (selectionListener != null) selectionListener.onSelectionChanged();
    }

    /** Thumbnail size: the cell width scaled by the config's factor. */
    private int imageResize(Context context) {
        if (imageResize == 0) {
            RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
            int span = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).getSpanCount() : 3;
            int width = context.getResources().getDisplayMetrics().widthPixels;
            imageResize = Math.max(1, (int) (width / (float) span * spec.scaleFactor));
        }
        return imageResize;
    }
}
