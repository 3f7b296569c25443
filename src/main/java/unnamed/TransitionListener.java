/*
 * Acts as both the pre-draw and the attach-state listener of one scene root, and whichever
 * callback fires first removes both registrations. On pre-draw it claims the root from the pending
 * set, records the transition among the root's running ones, and captures values. It then resumes
 * the earlier transitions and plays the new one. On detach it drops the pending entry, resumes the
 * running transitions, and clears the new transition's values.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

/**
 * Plays a transition begun by SceneTransitionManager on the next frame of its scene root, once the
 * changes made meanwhile are laid out; a root detached first drops the transition.
 */
public final class TransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    /**
     * Removing both listeners together means that only one of onPreDraw and
     * onViewDetachedFromWindow ever does its work.
     */
    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        SceneTransitionManager.sPendingScenes.remove(sceneRoot);
        ArrayList running = (ArrayList) SceneTransitionManager.getRunningTransitions().get(sceneRoot);
        if (running != null) {
            for (Object other : running) {
                ((Transition) other).resume(sceneRoot);
            }
        }
        LibraryInternals.clearValues(transition, true);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        // A root whose transitions were ended meanwhile plays nothing.
        if (!SceneTransitionManager.sPendingScenes.remove(sceneRoot)) {
            // Returning true lets the frame draw normally.
            return true;
        }
        final androidx.collection.ArrayMap runningMap = SceneTransitionManager.getRunningTransitions();
        ArrayList running = (ArrayList) runningMap.get(sceneRoot);
        ArrayList previous = null;
        if (running == null) {
            running = new ArrayList();
            runningMap.put(sceneRoot, running);
        } else if (!running.isEmpty()) {
            // A snapshot taken before this transition is added, so only the earlier transitions
            // are resumed below. The copy also keeps the loop apart from the live list that end
            // listeners shrink.
            previous = new ArrayList(running);
        }
        running.add(transition);
        // The end listener takes the finished transition out of the root's running list, then
        // unregisters itself so that it runs once.
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition ended) {
                ArrayList list = (ArrayList) runningMap.get(sceneRoot);
                if (list != null) {
                    list.remove(ended);
                }
                ended.removeListener(this);
            }
        });
        LibraryInternals.captureValues(transition, sceneRoot, false);
        if (previous != null) {
            for (Object other : previous) {
                ((Transition) other).resume(sceneRoot);
            }
        }
        LibraryInternals.playTransition(transition, sceneRoot);
        // Always true, so the pending frame is drawn even while the transition starts.
        return true;
    }
}
