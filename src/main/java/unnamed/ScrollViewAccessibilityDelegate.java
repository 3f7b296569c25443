/*
 * Accessibility delegate whose mode selects how a scrolling view is described and driven. Modes 0
 * and 2 drop collection info, and mode 1 marks the node as not scrollable. Mode 3 treats the host
 * as a NestedScrollView: it reports the view as a ScrollView, offers scroll actions based on
 * position, performs page-sized scrolls for those actions and fills scroll values into events.
 * Everything else goes to the superclass.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final byte mode;

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat node) {
        byte mode = this.mode;
        // The platform delegate fills in the standard node before each mode adjusts it.
        View.AccessibilityDelegate delegate = LibraryInternals.originalDelegate(this);
        switch (mode) {
            case 0:
            case 2:
                AccessibilityNodeInfo info = node.unwrap();
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                // Clears collection info after the default fill, so the node carries no list or
                // grid description.
                info.setCollectionInfo(null);
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(host, node.unwrap());
                node.setScrollable(false);
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, node.unwrap());
                NestedScrollView scrollView = (NestedScrollView)host;
                node.setClassName(ScrollView.class.getName());
                // A disabled view keeps the ScrollView class name but gets no scroll actions.
                if (!scrollView.isEnabled()) {
                    return;
                }

                int scrollRange = LibraryInternals.scrollRange(scrollView);
                // Worked case: with scrollRange 500, scrollY 0 adds only forward and down, scrollY
                // 500 adds only backward and up, and any value in between adds both pairs.
                if (scrollRange > 0) {
                    node.setScrollable(true);
                    if (scrollView.getScrollY() > 0) {
                        node.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                        node.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
                    }

                    if (scrollView.getScrollY() < scrollRange) {
                        node.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                        node.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                    }
                }

                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        // Only mode 3 adds its own scrolling; every other mode defers fully to the superclass.
        if (this.mode != 3) {
            return super.performAccessibilityAction(host, action, arguments);
        }

        boolean handled = super.performAccessibilityAction(host, action, arguments);
        if (handled) {
            return true;
        }

        NestedScrollView scrollView = (NestedScrollView)host;
        if (!scrollView.isEnabled()) {
            return false;
        }

        int height = scrollView.getHeight();
        Rect visibleRect = new Rect();
        // The visible height replaces the view height only when the view has no transform and a
        // visible rect is found.
        if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(visibleRect)) {
            height = visibleRect.height();
        }

        // 4096 is ACTION_SCROLL_FORWARD and 8192 is ACTION_SCROLL_BACKWARD; forward and
        // scroll-down share the code after this block.
        if (action != 4096) {
            if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                int viewportHeight = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                // Scrolls back one viewport, clamped at 0. For example, height 800 with padding 50
                // and 50 at scrollY 500 gives max(500 - 700, 0) = 0.
                int targetY = Math.max(scrollView.getScrollY() - viewportHeight, 0);
                if (targetY != scrollView.getScrollY()) {
                    // The x delta cancels any horizontal offset, while the y delta moves to the
                    // target.
                    LibraryInternals.smoothScrollBy(scrollView, 0 - scrollView.getScrollX(), targetY - scrollView.getScrollY(), true);
                    return true;
                }

                return false;
            }

            // Any action other than these scroll actions is not handled.
            if (action != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }

        int viewportHeight = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
        // Scrolls forward one viewport, clamped at scrollRange; at the limit nothing moves and the
        // method returns false.
        int targetY = Math.min(scrollView.getScrollY() + viewportHeight, LibraryInternals.scrollRange(scrollView));
        if (targetY != scrollView.getScrollY()) {
            LibraryInternals.smoothScrollBy(scrollView, 0 - scrollView.getScrollX(), targetY - scrollView.getScrollY(), true);
            return true;
        }

        return false;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        byte mode = this.mode;
        if (mode != 3) {
            super.onInitializeAccessibilityEvent(host, event);
        } else {
            super.onInitializeAccessibilityEvent(host, event);
            NestedScrollView scrollView = (NestedScrollView)host;
            event.setClassName(ScrollView.class.getName());
            event.setScrollable(LibraryInternals.scrollRange(scrollView) <= 0 ? false : true);
            event.setScrollX(scrollView.getScrollX());
            event.setScrollY(scrollView.getScrollY());
            event.setMaxScrollX(scrollView.getScrollX());
            event.setMaxScrollY(LibraryInternals.scrollRange(scrollView));
        }
    }

    public ScrollViewAccessibilityDelegate(byte mode) {
        super();
        this.mode = mode;
    }
}
