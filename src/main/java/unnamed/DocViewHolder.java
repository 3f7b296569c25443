/*
 * Binds one document entry into a list card. It sets the thumbnail, status overlay, title with the
 * search query highlighted, type badge and date. It then sets the favourite, more and selection
 * controls and the card outline from the owning adapter's grid and selection state. The more
 * button, click and long click are all wired back to that adapter with the bound document.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.view.customviews.DoksyThumbImageView;

import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class DocViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Replaced on every bind. The click and long-click listeners made at the end of bind capture
     * the value current at that time.
     */
    public DocModel doc;
    public final DocumentItemBinding binding;
    public final DocumentListAdapter owner;

    public DocViewHolder(DocumentListAdapter owner, DocumentItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    public final void bind(DocumentItem item) {
        this.doc = item.doc;
        MaterialCardView card = (MaterialCardView) this.binding.card;
        ImageView selectionIcon = this.binding.selectionIcon;
        View moreButton = this.binding.moreButton;
        MaterialCardView root = (MaterialCardView) this.binding.root;
        Context context = root.getContext();
        // The resolved style supplies the thumbnail glyph, badge label, label text colour and
        // badge tint used below.
        ThumbType style = ThumbTypeResolver.resolve(this.doc);
        PdfThumbnails thumbnails = PdfThumbnails.INSTANCE;
        DoksyThumbImageView thumb = this.binding.thumbnail;
        PdfThumbnails.INSTANCE.loadThumbnail(thumb, this.doc, style.glyphRes, 0, 0, null);
        DocumentListAdapter.bindStatusOverlay(thumb, this.binding.statusOverlay, this.doc);
        TextView title = this.binding.titleView;
        String query = item.query;
        CharSequence title2 = AppUtils.highlightText
                (context.getColor(R.color.doksy_primary_ink), this.doc.getTitle(), query);

        title.setText(title2);
        TextView typeLabel = this.binding.typeLabel;
        typeLabel.setText(style.label);
        typeLabel.setTextColor(context.getColor(style.labelColor));
        typeLabel.getBackground().setTint(context.getColor(style.badgeColor));
        TextView dateView = this.binding.dateView;
        SimpleDateFormat dateFormat = FileSizeFormatter.dateFormat;
        dateView.setText(FileSizeFormatter.formatDate(item));
        ImageView favouriteIcon = this.binding.favouriteIcon;
        boolean showFavourite = this.owner.isGridLayout;
        int visibility;
        // 0 and 8 are View.VISIBLE and View.GONE, so the favourite icon is shown only in grid
        // layout.
        if (showFavourite) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        favouriteIcon.setVisibility(visibility);
        if (showFavourite) {
            this.owner.bindFavourite(favouriteIcon, this.doc);
        }

        moreButton.setOnClickListener(new DocumentMenuClickListener(this.owner, item, (byte) 0));
        // Selection is looked up by file path, so any two entries with the same path show the same
        // selected state.
        boolean isSelected = this.owner.selectedPaths.contains(this.doc.getPath());
        // This overrides the visibility set just above. In selection mode the favourite icon and
        // more button are hidden and the selection icon is shown. For example, grid layout in
        // selection mode shows only the selection icon, even though bindFavourite already ran.
        favouriteIcon.setVisibility(showFavourite && !owner.selectionMode ? 0 : 8);
        moreButton.setVisibility(!owner.selectionMode ? 0 : 8);
        selectionIcon.setVisibility(owner.selectionMode ? 0 : 8);
        if (owner.selectionMode) {
            selectionIcon.setImageResource(isSelected ? R.drawable.doksy_check_selected : R.drawable.doksy_radio_unselected);
        }

        int strokeWidth;
        if (isSelected) {
            strokeWidth = 2;
        } else {
            strokeWidth = 1;
        }

        // The stroke widths are dp values turned into pixels. On a screen with density 3.0 a
        // selected card gets 2 × 3 = 6 px and an unselected one 3 px.
        float density = context.getResources().getDisplayMetrics().density;
        card.setStrokeWidth((int) ((float) strokeWidth * density));
        int strokeColor;
        if (isSelected) {
            strokeColor = R.color.doksy_primary_red;
        } else {
            strokeColor = R.color.doksy_card_outline;
        }

        strokeColor = context.getColor(strokeColor);
        card.setStrokeColor(strokeColor);
        root.getClass();
        // New listeners are made on every bind, so a recycled holder never keeps a listener
        // pointing at its previous document.
        root.setOnClickListener(new ClickHandler2(owner, doc, (byte) 3));
        root.setOnLongClickListener(new DocumentLongClickListener(owner, doc));
    }
}
