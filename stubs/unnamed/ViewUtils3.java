// The fragment operation's end-state step (unnamed.ReactorTask kind 8): the fragment library's own
// State.applyState (shows, hides or removes the view).
package unnamed;

import android.view.View;

import androidx.fragment.app.SpecialEffectsController;

public final class ViewUtils3 {
    private ViewUtils3() {
    }

    public static void apply(SpecialEffectsController.Operation.State state, View view) {
        state.applyState(view);
    }
}
