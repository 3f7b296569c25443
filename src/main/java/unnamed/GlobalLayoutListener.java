package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Layout listener of the UI kit's list accessibility (kind 0, target SiblingHidingDelegate):
 * children laid out after the item focus changed get the importance the delegate's state asks for.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final byte kind;

    public GlobalLayoutListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0: {
                SiblingHidingDelegate delegate = (SiblingHidingDelegate) target;
                ViewGroup root = delegate.root;
                for (int i = 0, n = root.getChildCount(); i < n; i++) {
                    root.getChildAt(i).setImportantForAccessibility(delegate.overlayShown ? 1 : 4);
                }
                return;
            }
            default:
                Unreachable.fail();
        }
    }
}
