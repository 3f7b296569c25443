/*
 * Keeps the three views of one reorder-grid cell, found by id once when the holder is made, so
 * binding a cell does not search its layout again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** One picture of the reorder grid (item_reorder_image): thumbnail, page number, delete. */
public final class ReorderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView number;
    public final ImageView btnDelete;

    public ReorderViewHolder(View itemView) {
        super(itemView);
        // findViewById gives null when the layout has no view with that id.
        image = itemView.findViewById(R.id.ivImage);
        number = itemView.findViewById(R.id.tvNumber);
        btnDelete = itemView.findViewById(R.id.btnDelete);
    }
}
