package unnamed;

import android.view.View;

/**
 * The list-selection bar included in the tab layouts (id selectionBar). Its callers read only its
 * root, which the selection mode shows in place of the header.
 */
public final class SelectionBarBinding implements ViewBinding {
    public final View rootView;

    public SelectionBarBinding(View rootView) {
        this.rootView = rootView;
    }

    public static SelectionBarBinding bind(View view) {
        return new SelectionBarBinding(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
