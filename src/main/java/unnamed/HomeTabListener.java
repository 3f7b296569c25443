package unnamed;

import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;

/**
 * The home tab's no-argument callbacks, by kind: 0 remote config is ready, so the default-reader
 * banner is re-evaluated; 1 the tab pager asks for a page's list adapter; 2 settings changed,
 * so the remote-config driven views are refreshed.
 */
public final class HomeTabListener implements ResultProvider2 {
    public final HomeTabFragment fragment;
    public final byte kind;

    public HomeTabListener(HomeTabFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.updateDefaultBanner();
                break;
            case 1: {
                // The tab pager's page factory: each page gets its own list adapter, whose
                // selection is reported to the home tab's selection-mode holder.
                DocumentListAdapter adapter = new DocumentListAdapter(false, new SortCallback(fragment, (byte) 2), new SortCallback(fragment, (byte) 3), new SortCallback(fragment, (byte) 4));
                adapter.selectionListener = new MultiActionLambda(fragment.toolsController, adapter, (byte) 1);
                return adapter;
            }
            default:
                fragment.refreshViews();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
