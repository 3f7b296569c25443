/*
 * Starts and ends transitions on a scene root. beginTransition registers a root once in
 * sPendingScenes, clones the transition so the caller's instance is never run itself, and captures
 * start values through runTransition. It then attaches one listener for both attach-state and
 * pre-draw events. Running transitions are tracked per thread in a map from root to list, which is
 * held weakly and rebuilt when collected.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public abstract class SceneTransitionManager {
   public static final AutoTransition DEFAULT_TRANSITION = new AutoTransition();
   public static final ThreadLocal sRunningTransitions = new ThreadLocal<>();
   public static final ArrayList sPendingScenes = new ArrayList<>();

   public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
      ArrayList pendingScenes = SceneTransitionManager.sPendingScenes;
      // A root that is already pending or not yet laid out is ignored, so repeated calls start
      // only one transition per root until it leaves sPendingScenes.
      if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
         pendingScenes.add(sceneRoot);
         Transition transitionClone = (transition == null ? DEFAULT_TRANSITION : transition).clone();
         runTransition(sceneRoot, transitionClone);
         // The current-scene tag is cleared only after runTransition has read it.
         sceneRoot.setTag(R.id.transition_current_scene, null);
         TransitionListener listener = new TransitionListener();
         listener.transition = transitionClone;
         listener.sceneRoot = sceneRoot;
         sceneRoot.addOnAttachStateChangeListener(listener);
         sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
      }
   }

   public static void endTransitions(ViewGroup sceneRoot) {
      SceneTransitionManager.sPendingScenes.remove(sceneRoot);
      ArrayList runningTransition = (ArrayList)getRunningTransitions().get(sceneRoot);
      if (runningTransition != null && !runningTransition.isEmpty()) {
         // The loop iterates a copy, forcing the last-started transition to its end first.
         ArrayList runningTransitions = new ArrayList<>(runningTransition);

         for (int i = runningTransitions.size() - 1; i >= 0; --i) {
            LibraryInternals.forceToEnd((Transition)runningTransitions.get(i), sceneRoot);
         }
      }
   }

   public static ArrayMap getRunningTransitions() {
      ThreadLocal runningTransitions = SceneTransitionManager.sRunningTransitions;
      // If the thread's map has been collected or was never created, a new empty map is stored and
      // returned.
      Reference reference = (WeakReference)runningTransitions.get();
      if (reference != null) {
         ArrayMap holder = (ArrayMap)reference.get();
         if (holder != null) {
            return holder;
         }
      }

      ArrayMap holder = new ArrayMap(0);
      runningTransitions.set(new WeakReference<>(holder));
      return holder;
   }

   public static void runTransition(ViewGroup sceneRoot, Transition transition) {
      ArrayList runningTransitions = (ArrayList)getRunningTransitions().get(sceneRoot);
      if (runningTransitions != null && runningTransitions.size() > 0) {
         int size = runningTransitions.size();
         int i = 0;
         while (i < size) {
            Object running = runningTransitions.get(i);
            // Every transition already running on this root is paused before new start values are
            // captured.
            i++;
            ((Transition)running).pause(sceneRoot);
         }
      }

      if (transition != null) {
         LibraryInternals.captureValues(transition, sceneRoot, true);
      }

      ViewState tag = (ViewState)sceneRoot.getTag(R.id.transition_current_scene);
      // The stored scene's helper runs only while that scene's controller still tags it as its
      // current scene.
      if (tag != null && (ViewState)tag.controller.getTag(R.id.transition_current_scene) == tag) {
         DispatchRunnable3 helper = tag.helper;
         if (helper != null) {
            helper.run();
         }
      }
   }
}
