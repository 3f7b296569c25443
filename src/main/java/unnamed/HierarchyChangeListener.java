package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows an ad slot only while it holds a view. Kind 0 watches the FrameLayout it is given; kind 2
 * watches the language screen's ad slot (the binding's flAd).
 */
public final class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final Object target;
    public final byte kind;

    public HierarchyChangeListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        update();
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        update();
    }

    private void update() {
        FrameLayout slot = kind == 2 ? ((ViewHolderBinding) target).flAd : (FrameLayout) target;
        // 0 is VISIBLE and 8 is GONE.
        slot.setVisibility(slot.getChildCount() > 0 ? 0 : 8);
    }
}
