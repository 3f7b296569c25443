package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Ends a fragment view's animated transition (the fragment copy's special-effects animation
 * end): TaskDispatcher2 case 10 lets container drop view and tells transition it finished.
 */
public final class TransitionEnder {
    public final ViewGroup container;
    public final View view;
    public final Effect transition;

    /** The special effect whose end is reported. */
    public interface Effect {
        void finish();
    }

    public TransitionEnder(ViewGroup container, View view, Effect transition) {
        this.container = container;
        this.view = view;
        this.transition = transition;
    }
}
