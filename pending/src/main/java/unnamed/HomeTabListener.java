package unnamed;

import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;

/**
 * The home tab's no-argument callbacks, by kind: 0 remote config is ready, so the default-reader
 * banner is re-evaluated; 1 the tab pager's content changed, so the bars take the new tab's
 * colour; 2 settings changed, so the remote-config driven views are refreshed.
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
            case 1:
                fragment.updateStatusBarColor();
                break;
            default:
                fragment.refreshViews();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
