package unnamed;

import android.view.View;

public final class FragmentViewProxy extends ViewUtils {
    public final PanelController fragment;

    public FragmentViewProxy(PanelController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getChildView(int id) {
        // Without a fragment view this logs and returns null instead of throwing.
        if (fragment.view != null) {
            return fragment.view.findViewById(id);
        }
        Logger2.log(RecordParsingUtil.concatTriple("Fragment ", fragment, " does not have a view"));
        return null;
    }

    @Override
    public final boolean isReady() {
        // Ready exactly when getChildView has a view to search.
        return fragment.view != null;
    }
}
