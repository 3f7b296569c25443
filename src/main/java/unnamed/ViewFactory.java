package unnamed;

import android.view.View;

/** Makes one view of a pooled kind. */
public interface ViewFactory {
    View createView();
}
