package unnamed;

import android.view.View;

/**
 * The views of an input sheet whose field EditTextWatcher kind 1 watches (nothing in the tree
 * inflates it, so only its root is known).
 */
public final class InputSheetBinding implements ViewBinding {
    public final View root;

    public InputSheetBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
