// Stand-in for the bundled fragment library copy's pending operation (unnamed.ReactorTask kind 8):
// the state its fragment's view ends in, and the fragment.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.SpecialEffectsController;

public final class FragmentCallback {
    public final SpecialEffectsController.Operation.State finalState;
    public final Fragment fragment;

    public FragmentCallback(SpecialEffectsController.Operation.State finalState, Fragment fragment) {
        this.finalState = finalState;
        this.fragment = fragment;
    }
}
