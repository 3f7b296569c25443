package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A container whose running transitions end when it leaves the window (AttachStateListener kind 7
 * calls TransitionManager.endTransitions on it).
 */
public class TransitionContainerView extends FrameLayout {
    public TransitionContainerView(Context context) {
        super(context);
    }
}
