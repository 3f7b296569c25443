/*
 * Holds the continue-reading card's views, each passed in already found, under field names that do
 * not match the layout ids. getRoot returns the swipe-to-dismiss layout that contains them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.customviews.DoksySwipeDismissLayout;
import arr.pdfreader.documentreader.view.customviews.DoksyThumbImageView;

/** The "continue reading" card included in R.layout.activity_main (ids cr*). */
public final class ContinueCardBinding implements ViewBinding {
    public final DoksySwipeDismissLayout root;
    public final ImageView closeButton;
    public final TextView openedText;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final LinearLayout pagesContainer;
    public final ImageView clickableArea;
    public final DoksyThumbImageView thumbnail;
    public final FrameLayout cardContainer;
    public final TextView typeLabel;
    public final TextView titleText;
    public final ImageView typeIcon;

    /**
     * Parameters follow the cr* ids in alphabetical order, not the field order. Several share a
     * type (three ImageViews, four TextViews), so a swapped argument still compiles and binds the
     * wrong view.
     */
    public ContinueCardBinding(DoksySwipeDismissLayout root, ImageView crClose, TextView crOpened, TextView crPages,
            ProgressBar crProgress, LinearLayout crProgressRow, ImageView crResume, DoksyThumbImageView crThumb,
            FrameLayout crThumbCard, TextView crThumbLabel, TextView crTitle, ImageView crTypeIcon) {
        this.root = root;
        this.closeButton = crClose;
        this.openedText = crOpened;
        // progressText holds crPages and pagesContainer holds crProgressRow, so each name points
        // at the other's view.
        this.progressText = crPages;
        this.progressBar = crProgress;
        this.pagesContainer = crProgressRow;
        // clickableArea is crResume, cardContainer is crThumbCard and typeLabel is crThumbLabel.
        this.clickableArea = crResume;
        this.thumbnail = crThumb;
        this.cardContainer = crThumbCard;
        this.typeLabel = crThumbLabel;
        this.titleText = crTitle;
        this.typeIcon = crTypeIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
