package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The pictures of the images-to-PDF screen in page order (view type 0), followed by one "add
 * pages" tile (view type 1) that always stays last; ReorderTouchCallback moves the pictures
 * in items directly.
 */
public final class ImageReorderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    /** Told of a picture removed with its delete button, before it leaves items. */
    public final Function1 onItemDelete;
    /** Runs after every removal, so the screen can update its count. */
    public final Function0 onItemsChanged;
    public final View.OnClickListener onAddClick;

    public ImageReorderAdapter(List images, Function1 onItemDelete, Function0 onItemsChanged,
            View.OnClickListener onAddClick) {
        this.items = new ArrayList(images);
        this.onItemDelete = onItemDelete;
        this.onItemsChanged = onItemsChanged;
        this.onAddClick = onAddClick;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View add = inflater.inflate(R.layout.item_reorder_add, parent, false);
            add.setOnClickListener(onAddClick);
            return new RecyclerView.ViewHolder(add) {
            };
        }
        return new ReorderViewHolder(inflater.inflate(R.layout.item_reorder_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ReorderViewHolder)) return;
        ReorderViewHolder h = (ReorderViewHolder) holder;
        ImageItem item = (ImageItem) items.get(position);
        h.number.setText(String.valueOf(position + 1));
        Glide.with(h.image).load(item.uri).centerCrop().into(h.image);
        h.btnDelete.setOnClickListener(new DispatchingClickListener2(h, this, item, (byte) 10));
    }

    // After a drag only the page numbers are refreshed ("number_update"), not the thumbnails.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (payloads.contains("number_update") && holder instanceof ReorderViewHolder) {
            ((ReorderViewHolder) holder).number.setText(String.valueOf(position + 1));
            return;
        }
        onBindViewHolder(holder, position);
    }
}
