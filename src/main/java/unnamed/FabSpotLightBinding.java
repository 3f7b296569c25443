/*
 * A view binding that only stores views its caller has already found. getRoot returns the outer
 * constraint layout, which is a separate object from the content layout field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The create-button spotlight included in R.layout.activity_main (id fabSpotLightView). */
public final class FabSpotLightBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView actionText;
    public final View card;
    public final ConstraintLayout content;

    /**
     * Nothing is looked up or null-checked here. Each view arrives as given.
     */
    public FabSpotLightBinding(ConstraintLayout rootView, TextView actionText, View card, ConstraintLayout content) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.card = card;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
