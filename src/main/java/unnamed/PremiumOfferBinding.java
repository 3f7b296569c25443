package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The premium offer screen's views: close, the start button (its text is the call to action), its frame and the label under it. */
public final class PremiumOfferBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final TextView startButton;
    public final FrameLayout startFrame;
    public final TextView label;

    public PremiumOfferBinding(ConstraintLayout root, ImageView closeButton, TextView startButton, FrameLayout startFrame, TextView label) {
        this.root = root;
        this.closeButton = closeButton;
        this.startButton = startButton;
        this.startFrame = startFrame;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
