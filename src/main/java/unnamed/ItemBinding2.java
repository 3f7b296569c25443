package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The view binding of one picture of the reorder grid (item_reorder_image), which ItemViewHolder
 * binds; ItemBinding is the UI kit's (position, item, view) record, so this role has its own name.
 */
public final class ItemBinding2 {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView number;
    public final ImageView btnDelete;

    public ItemBinding2(ConstraintLayout root, ImageView image, TextView number, ImageView btnDelete) {
        this.root = root;
        this.image = image;
        this.number = number;
        this.btnDelete = btnDelete;
    }

    public static ItemBinding2 bind(ConstraintLayout root) {
        return new ItemBinding2(root, root.findViewById(R.id.ivImage), root.findViewById(R.id.tvNumber), root.findViewById(R.id.btnDelete));
    }
}
