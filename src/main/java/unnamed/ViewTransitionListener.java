package unnamed;

import androidx.transition.Transition;

/** A transition listener that is also told of an aborted transition (ViewLayerListener, Fade's animator listener). */
public interface ViewTransitionListener extends Transition.TransitionListener {
    void onTransitionAbort(Transition transition);
}
