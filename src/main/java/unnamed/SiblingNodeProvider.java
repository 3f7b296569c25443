package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

/**
 * The item delegate of SiblingHidingDelegate: items read as buttons, and are reachable only while
 * the list's overlay is shown (otherwise hidden with their descendants).
 */
public final class SiblingNodeProvider extends RecyclerViewAccessibilityDelegate.ItemDelegate {
    public final SiblingHidingDelegate owner;

    public SiblingNodeProvider(SiblingHidingDelegate owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
        host.setImportantForAccessibility(owner.overlayShown ? 1 : 4);
    }
}
