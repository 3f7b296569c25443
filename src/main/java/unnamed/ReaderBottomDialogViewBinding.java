package unnamed;

import android.view.View;

/**
 * The reader's option sheet with one on/off row (DispatchingClickListener2 kind 6 flips
 * toggleView, a switch drawn by its own small layout). Built by whoever inflates the sheet.
 */
public final class ReaderBottomDialogViewBinding implements ViewBinding {
    public final View rootView;
    public final ViewBinding toggleView;

    public ReaderBottomDialogViewBinding(View rootView, ViewBinding toggleView) {
        this.rootView = rootView;
        this.toggleView = toggleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
