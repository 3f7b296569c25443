package unnamed;

import android.view.ViewTreeObserver;

/**
 * A copy of AppCompat's cascading menu popup, as far as its helpers use it: closingMenu is set
 * while a sub-menu closes because another opens, and the tree observer/layout listener keep the
 * popup following its anchor.
 */
public final class MenuController {
    public boolean closingMenu;
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
