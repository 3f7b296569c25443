/*
 * Holds references to the lifetime premium screen's views so that code can reach each one by
 * field. The constructor only stores what it is given, and getRoot returns the outer
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The lifetime premium screen's views. */
public final class SubscriptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * This field is typed as a ConstraintLayout, not a Button, so code using it only has View and
     * layout methods available.
     */
    public final ConstraintLayout purchaseButton;
    public final AppCompatImageView closeButton;
    public final TextView subtitleView;
    public final RecyclerView docsRecyclerView;
    public final TextView priceView;
    public final TextView privacyView;
    public final TextView termsView;

    public SubscriptionBinding(ConstraintLayout root, ConstraintLayout purchaseButton, AppCompatImageView closeButton, TextView subtitleView,
            RecyclerView docsRecyclerView, TextView priceView, TextView privacyView, TextView termsView) {
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.closeButton = closeButton;
        this.subtitleView = subtitleView;
        this.docsRecyclerView = docsRecyclerView;
        this.priceView = priceView;
        this.privacyView = privacyView;
        this.termsView = termsView;
    }

    @Override
    public View getRoot() {
        // Returns the same root that was passed to the constructor; nothing is inflated or looked
        // up here.
        return this.root;
    }
}
