package unnamed;

import android.view.View;

/** The page reorder screen's views the tutorial hint needs. */
public final class ReorderHolder {
    public View tutorialView;
}
