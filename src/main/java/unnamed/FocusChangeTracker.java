/*
 * Reacts to a view gaining or losing focus by running configured actions and listener lists. On
 * gain it applies focusInAction and binds the focus-in listeners under the "focus" name. On loss
 * it applies focusOutAction only if a focus-in action is set, then binds the focus-out listeners
 * under "blur". The actions and lists are public fields that start null, and a null list skips its
 * binding.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class FocusChangeTracker implements View.OnFocusChangeListener {
   public final FocusTarget tracker;
   public final Evaluator3 eventSink;
   public List focusInListeners;
   public List focusOutListeners;
   public SortKeyComparator focusInAction;
   public SortKeyComparator focusOutAction;

   public FocusChangeTracker(Evaluator3 eventSink, FocusTarget tracker) {
      this.eventSink = eventSink;
      this.tracker = tracker;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      SortKeyComparator focusInAction = this.focusInAction;
      Evaluator3 eventSink = this.eventSink;
      FocusTarget tracker = this.tracker;
      if (hasFocus) {
         // focusInAction is passed as it stands, even when null.
         Evaluator3.applyAction(tracker, focusInAction, view);
         List focusInListeners = this.focusInListeners;
         if (focusInListeners != null) {
            ((ActionHandler) eventSink.actionHandler).bindClickListener(tracker, view, focusInListeners, "focus");
         }
      } else {
         // The blur action only undoes a focus action that was set.
         if (focusInAction != null) {
            Evaluator3.applyAction(tracker, this.focusOutAction, view);
         }
         List focusOutListeners = this.focusOutListeners;
         if (focusOutListeners != null) {
            ((ActionHandler) eventSink.actionHandler).bindClickListener(tracker, view, focusOutListeners, "blur");
         }
      }
   }
}
