package unnamed;

import android.view.ViewGroup;

/** A scene root whose running transitions CleanupAction (kind 2) keeps track of. */
public final class RootBinding {
    public final ViewGroup root;

    public RootBinding(ViewGroup root) {
        this.root = root;
    }
}
