package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.customviews.DoksyThumbImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * A document row of the lists: R.layout.item_doksy_list (list form) or R.layout.item_doksy_grid
 * (grid form, a card). Views only one form has are null in the other.
 */
public final class DocumentItemBinding implements ViewBinding {
    public final View root;
    /** The grid card (its root). */
    public final MaterialCardView card;
    /** ivCheck. */
    public final ImageView selectionIcon;
    /** ivFav. */
    public final ImageView favouriteIcon;
    /** ivMore. */
    public final ImageView moreButton;
    /** ivThumb (list) or ivPreview (grid). */
    public final DoksyThumbImageView thumbnail;
    /** ivLock (grid): the protected-file overlay. */
    public final ImageView statusOverlay;
    /** ivTypeIcon (list). */
    public final ImageView typeIcon;
    /** thumbCard (list). */
    public final FrameLayout thumbCard;
    /** tvMeta. */
    public final TextView dateView;
    /** tvThumbLabel (list) or tvBadge (grid): the file type label. */
    public final TextView typeLabel;
    /** tvTitle. */
    public final TextView titleView;

    /** The list form. */
    public DocumentItemBinding(LinearLayout root, ImageView ivCheck, ImageView ivFav, ImageView ivMore,
            DoksyThumbImageView ivThumb, ImageView ivTypeIcon, FrameLayout thumbCard, TextView tvMeta,
            TextView tvThumbLabel, TextView tvTitle) {
        this.root = root;
        this.card = null;
        this.selectionIcon = ivCheck;
        this.favouriteIcon = ivFav;
        this.moreButton = ivMore;
        this.thumbnail = ivThumb;
        this.statusOverlay = null;
        this.typeIcon = ivTypeIcon;
        this.thumbCard = thumbCard;
        this.dateView = tvMeta;
        this.typeLabel = tvThumbLabel;
        this.titleView = tvTitle;
    }

    /** The grid form; the card is the root. */
    public DocumentItemBinding(MaterialCardView root, MaterialCardView card, ImageView ivCheck, ImageView ivFav,
            ImageView ivLock, ImageView ivMore, DoksyThumbImageView ivPreview, TextView tvBadge, TextView tvMeta,
            TextView tvTitle) {
        this.root = root;
        this.card = card;
        this.selectionIcon = ivCheck;
        this.favouriteIcon = ivFav;
        this.moreButton = ivMore;
        this.thumbnail = ivPreview;
        this.statusOverlay = ivLock;
        this.typeIcon = null;
        this.thumbCard = null;
        this.dateView = tvMeta;
        this.typeLabel = tvBadge;
        this.titleView = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
