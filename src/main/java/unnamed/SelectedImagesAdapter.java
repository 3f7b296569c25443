/*
 * RecyclerView list adapter for a strip of selected image thumbnails in a preview activity.
 * onCreateViewHolder inflates a row and keeps its thumbnail, border and remove-button views on the
 * holder. onBindViewHolder loads the thumbnail through the shared image loader, shows the border
 * only for the selected item and the remove button only for removable items, and attaches click
 * handlers. updateSelection moves the selected flag and asks for the old and new rows to be
 * rebound.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class SelectedImagesAdapter extends androidx.recyclerview.widget.ListAdapter {
   public final SelectedImagesCallback callback;
   public final Context context;
   /**
    * Diff callback shared by all instances and passed to the ListAdapter constructor for comparing
    * submitted lists.
    */
   public static final DocumentDiffCallback DIFF_CALLBACK = new DocumentDiffCallback((byte)3);

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
      SelectedImageViewHolder viewHolder = (SelectedImageViewHolder)holder;
      // The item is looked up by the bound position. A null item leaves the row
      // unbound.
      ImageView removeButton = viewHolder.removeButton;
      ImageItem item = (ImageItem)this.getItem(position);
      if (item == null) {
         return;
      }

      ImageLoader imageLoader = GalleryConfig.INSTANCE.imageLoader;
      Context context = this.context;
      // The thumbnail size comes in pixels from the thumbnail_size dimension, so it scales with
      // screen density.
      int size = context.getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
      ImageView thumbnail = viewHolder.thumbnail;
      Uri uri = item.uri;
      imageLoader.getClass();
      imageLoader.load(context, size, null, thumbnail, uri);
      // Listeners are set again on every bind because holders are recycled. Each new listener
      // captures the holder, or the item, being bound now.
      viewHolder.itemView.setOnClickListener(new ClickHandler2(this, viewHolder, (byte)28));
      // GONE takes no layout space.
      viewHolder.border.setVisibility(item.selected ? View.VISIBLE : View.GONE);
      int visibility;
      if (item.removable) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      removeButton.setVisibility(visibility);
      removeButton.setOnClickListener(new DispatchingClickListener2(this, item, viewHolder, (byte)17));
   }

   /**
    * Clears the first selected item found, then marks position as selected if it is in range. For
    * example, with item 1 selected and position 3, item 1 is cleared, item 3 is set, and rows 1
    * and 3 are notified. The flags change in place on the current list's items, so these
    * notifications are what cause the rebind.
    */
   public final void updateSelection(int position) {
      int index = 0;

      int previous;
      while(true) {
         if (index >= this.getCurrentList().size()) {
            previous = -1;
            break;
         }

         ImageItem item = (ImageItem)this.getCurrentList().get(index);
         if (item.selected) {
            item.selected = false;
            previous = index;
            break;
         }

         ++index;
      }

      // An out-of-range position, such as -1, sets nothing, so the call only clears the old
      // selection.
      if (position >= 0 && position < this.getCurrentList().size()) {
         ((ImageItem)this.getCurrentList().get(position)).selected = true;
      }

      // When no item was selected before, previous stays -1 and no old row is notified.
      if (previous != -1) {
         Log.d("SelectionIssue", "Adapter:Old : " + previous);
         this.notifyItemChanged(previous);
      }

      Log.d("SelectionIssue", "Adapter:New : " + position);
      this.notifyItemChanged(position);
   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row view itself.
      View view = LayoutInflater.from(this.context).inflate(R.layout.selected_images_item, parent, false);
      SelectedImageViewHolder viewHolder = new SelectedImageViewHolder(view);
      viewHolder.thumbnail = (ImageView)view.findViewById(R.id.selectedItemThumbnailView);
      viewHolder.border = view.findViewById(R.id.selectedBorderView);
      viewHolder.removeButton = (ImageView)view.findViewById(R.id.removeItemImageView);
      return viewHolder;
   }

   /**
    * The activity serves as the context for inflating rows and reading resources. callback is kept
    * in a field.
    */
   public SelectedImagesAdapter(BasePreviewActivity context, SelectedImagesCallback callback) {
      super(DIFF_CALLBACK);
      this.context = context;
      this.callback = callback;
   }
}
