package unnamed;

import android.view.View;

/**
 * The UI kit's handler told when a bound element's view leaves the window (AttachStateListener
 * kind 3 reaches it through Div2Component.getDetachHandler()). Nothing in the tree says what it
 * does there, so it does nothing.
 */
public final class DetachHandler {
    public void onViewDetached(FocusTarget target, View view, Node2 node) {
    }
}
