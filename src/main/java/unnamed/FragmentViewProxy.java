/*
 * Adapts a PanelController to ViewUtils lookups. onFindViewById searches the fragment's current
 * view, and logs and returns null when there is none; onHasView reports whether that view exists.
 */
package unnamed;

import android.view.View;

public final class FragmentViewProxy extends ViewUtils {
    public final PanelController fragment;

    public FragmentViewProxy(PanelController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View onFindViewById(int id) {
        if (fragment.getView() != null) {
            return fragment.getView().findViewById(id);
        }
        Logger2.log(RecordParsingUtil.concatTriple("Fragment ", fragment, " does not have a view"));
        return null;
    }

    @Override
    public final boolean onHasView() {
        // Ready exactly when onFindViewById has a view to search.
        return fragment.getView() != null;
    }
}
