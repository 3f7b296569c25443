package unnamed;

import android.view.View;

/** A generated view binding: holds the views of one inflated layout, rooted at getRoot(). */
public interface ViewBinding {
    View getRoot();
}
