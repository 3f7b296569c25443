package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.DocModel;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * One document row of the list layout (item_doksy_list): thumbnail with type badge, title with
 * the search query highlighted, date, and the more / selection controls. The grid form is
 * DocViewHolder.
 */
public final class ListDocumentViewHolder extends RecyclerView.ViewHolder {
    public DocModel doc;
    public final DocumentItemBinding binding;
    public final DocumentListAdapter owner;

    public ListDocumentViewHolder(DocumentListAdapter owner, DocumentItemBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    public final void bind(DocumentItem item) {
        this.doc = item.doc;
        Context context = binding.root.getContext();
        ThumbType type = ThumbTypeResolver.resolve(doc);
        View thumbCard = binding.thumbCard;
        PdfThumbnails.INSTANCE.bindFileItem(thumbCard, binding.thumbnail, binding.typeIcon, binding.typeLabel, doc, type,
                R.color.doksy_thumb_card_border, thumbCard.getLayoutParams().width, thumbCard.getLayoutParams().height);
        binding.titleView.setText(AppUtils.highlightText(context.getColor(R.color.doksy_primary_ink), doc.getTitle(), item.query));
        binding.dateView.setText(FileSizeFormatter.formatDate(item));
        // The favourite mark runs the list's own toggle; while selecting, it and the more button
        // give way to the check.
        boolean selecting = owner.selectionMode;
        binding.favouriteIcon.setVisibility(selecting ? View.GONE : View.VISIBLE);
        owner.bindFavourite(binding.favouriteIcon, doc);
        boolean selected = owner.selectedPaths.contains(doc.getPath());
        ImageView check = binding.selectionIcon;
        binding.moreButton.setVisibility(selecting ? View.GONE : View.VISIBLE);
        check.setVisibility(selecting ? View.VISIBLE : View.GONE);
        if (selecting) {
            check.setImageResource(selected ? R.drawable.doksy_check_selected : R.drawable.doksy_radio_unselected);
        }
        binding.root.setBackgroundColor(selected ? context.getColor(R.color.doksy_row_selected_bg) : 0);
        // Listeners are set on every bind so a recycled row acts on its current document.
        binding.moreButton.setOnClickListener(new DocumentMenuClickListener(owner, item, (byte) 0));
        binding.root.setOnClickListener(new ClickHandler2(owner, doc, (byte) 3));
        binding.root.setOnLongClickListener(new DocumentLongClickListener(owner, doc));
    }
}
