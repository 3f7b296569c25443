package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A binding of an included layout whose callers read only its root (kind 2: the home tab's
 * storage permission notice).
 */
public final class DominantRectHelper implements ViewBinding {
    public final LinearLayout root;
    public final byte kind;

    public DominantRectHelper(LinearLayout root, byte kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
