package unnamed;

import java.util.List;

/**
 * Rebinds the views of a root view's layout state at the given state paths
 * (GalleryCursorLoader.applyPendingState calls it). The kit's view binding layer it would drive is
 * not in the tree, so bindState does nothing; it never raises the state conflict the caller catches.
 */
public final class StateBinder {
    public void bindState(ConfigFetchRequest state, List paths, BindingScope resolver) {
        // No view binding layer to redraw with: nothing is done.
    }
}
