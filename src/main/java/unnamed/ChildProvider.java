package unnamed;

import android.view.View;

/** A list item wrapper that names the view to focus in its place (SiblingHidingDelegate). */
public interface ChildProvider {
    View getChild();
}
