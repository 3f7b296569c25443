/*
 * Makes a RecyclerLayout act as one clickable button for accessibility until it is activated;
 * after that it exposes the layout's children and hides the views around it. overlayShown drives
 * both states: when it is false each child is set to importance 4 (NO_HIDE_DESCENDANTS), and when
 * true to 1 (YES). A click turns the overlay on. It hides the siblings of the layout and of each
 * ancestor, recording their earlier importance in hiddenViews, and moves focus to the top-left
 * child. restoreSiblingImportance turns the overlay off and puts the recorded values back.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SiblingHidingDelegate extends androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
{
    public final RecyclerLayout root;
    public final ArrayList hiddenViews;
    public final GlobalLayoutListener layoutListener;
    public boolean overlayShown;
    public SiblingNodeProvider nodeProvider;
    
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfoCompat) {
        final AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.unwrap();
        view.getClass();
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
        String s;
        if (this.overlayShown) {
            // While expanded, the node reports itself as a RecyclerView. Otherwise it reports a
            // Button, so screen readers announce the collapsed list as a single control.
            s = ReflectionHelper.forClass(RecyclerView.class).getName();
        }
        else {
            s = ReflectionHelper.forClass(Button.class).getName();
        }
        nodeInfoCompat.setClassName(s);
        // 16 is ACTION_CLICK, the action that performAccessibilityAction handles.
        nodeInfoCompat.addAction(16);
        accessibilityNodeInfo.setClickable(true);
        accessibilityNodeInfo.setImportantForAccessibility(true);
        // setScreenReaderFocusable exists on the framework node from API 28; older versions go
        // through the compat wrapper.
        if (Build.VERSION.SDK_INT >= 28) {
            accessibilityNodeInfo.setScreenReaderFocusable(true);
        }
        else {
            nodeInfoCompat.setScreenReaderFocusable(true);
        }
        // Child importance is set again each time node info is built, which keeps it in step with
        // overlayShown.
        final ViewGroup root = this.root;
        for (int childCount = root.getChildCount(), i = 0; i < childCount; ++i) {
            root.getChildAt(i).setImportantForAccessibility(this.overlayShown ? 1 : 4);
        }
    }
    
    public final void restoreSiblingImportance() {
        if (this.overlayShown) {
            this.overlayShown = false;
            final ViewGroup root = this.root;
            for (int childCount = root.getChildCount(), i = 0; i < childCount; ++i) {
                root.getChildAt(i).setImportantForAccessibility(this.overlayShown ? 1 : 4);
            }
        }
        // Weak references let a sibling be collected while it is hidden, and a cleared reference
        // is skipped. The list is then emptied, so a second call restores nothing twice.
        final ArrayList list = this.hiddenViews;
        for (int size = list.size(), i = 0; i < size; ++i) {
            final WeakIdRef weakIdRef = (WeakIdRef) list.get(i);
            final View view = (View) weakIdRef.ref.get();
            if (view == null) {
                continue;
            }
            view.setImportantForAccessibility(weakIdRef.id);
        }
        list.clear();
    }
    
    @Override
    public final androidx.core.view.AccessibilityDelegateCompat getItemDelegate() {
        SiblingNodeProvider nodeProvider;
        // The item delegate is created on the first request and reused after that.
        if ((nodeProvider = this.nodeProvider) == null) {
            nodeProvider = new SiblingNodeProvider(this);
            this.nodeProvider = nodeProvider;
        }
        return nodeProvider;
    }
    
    @Override
    public final boolean performAccessibilityAction(final View view, final int n, final Bundle bundle) {
        view.getClass();
        boolean performAccessibilityAction = false;
        if (n == 16) {
            final boolean overlayShown = this.overlayShown;
            final ViewGroup root = this.root;
            if (!overlayShown) {
                this.overlayShown = true;
                for (int childCount = root.getChildCount(), i = 0; i < childCount; ++i) {
                    root.getChildAt(i).setImportantForAccessibility(this.overlayShown ? 1 : 4);
                }
            }
            // This runs on every click, even when the overlay was already shown. Siblings already
            // at importance 4 are skipped there, so repeat clicks add no entries.
            this.hideSiblings(root);
            final java.util.Comparator comparator = kotlin.comparisons.ComparisonsKt.compareBy(TopGetter.INSTANCE, LeftGetter.INSTANCE);
            // Picks the first child in top-then-left order.
            View child;
            if (root.getChildCount() <= 0) {
                child = null;
            }
            else {
                child = root.getChildAt(0);
                // A null child is reported, and false is returned before
                // super.performAccessibilityAction runs.
                if (child == null) {
                    ErrorReporter.reportNull();
                    return false;
                }
                for (int j = 1; j < root.getChildCount(); ++j) {
                    final View child3 = root.getChildAt(j);
                    if (child3 == null) {
                        ErrorReporter.reportNull();
                        return false;
                    }
                    // Only a strictly greater comparison replaces the pick, so when two children
                    // share a position the one with the lower index wins.
                    if (comparator.compare(child, child3) > 0) {
                        child = child3;
                    }
                }
            }
            View view2;
            if (child != null) {
                if (child instanceof ChildProvider) {
                    // A ChildProvider can send focus to its inner view; when it returns null, the
                    // child itself is used.
                    final View child5 = ((ChildProvider)child).getChild();
                    if ((view2 = child5) == null) {
                        view2 = child;
                    }
                }
                else {
                    view2 = child;
                }
            }
            else {
                view2 = null;
            }
            if (view2 != null) {
                // 64 is ACTION_ACCESSIBILITY_FOCUS and event type 1 is TYPE_VIEW_CLICKED, so focus
                // lands on the chosen child and a click event is sent from it.
                view2.performAccessibilityAction(64, null);
                view2.sendAccessibilityEvent(1);
            }
            performAccessibilityAction = true;
        }
        // A click always returns true, even if super does not handle it; other actions return only
        // super's result.
        return super.performAccessibilityAction(view, n, bundle) || performAccessibilityAction;
    }
    
    public final void hideSiblings(final ViewGroup viewGroup) {
        final ViewParent parent = viewGroup.getParent();
        ViewGroup viewGroup2;
        if (parent instanceof ViewGroup) {
            viewGroup2 = (ViewGroup)parent;
        }
        else {
            viewGroup2 = null;
        }
        // The walk stops at a parent that is not a ViewGroup, which ends the recursion at the top
        // of the hierarchy.
        if (viewGroup2 == null) {
            return;
        }
        if (viewGroup.equals(viewGroup2.getRootView())) {
            return;
        }
        for (int i = 0; i < viewGroup2.getChildCount(); ++i) {
            final View child = viewGroup2.getChildAt(i);
            if (child == null) {
                ErrorReporter.reportNull();
                return;
            }
            if (child.equals(viewGroup)) {
                continue;
            }
            // Views already at 4 are neither recorded nor changed, so restoring never raises a
            // view that was hidden before this ran.
            if (child.getImportantForAccessibility() == 4) {
                continue;
            }
            final WeakIdRef weakIdRef = new WeakIdRef(new WeakReference<>(child), child.getImportantForAccessibility());
            this.hiddenViews.add(weakIdRef);
            child.setImportantForAccessibility(4);
        }
        this.hideSiblings(viewGroup2);
    }
    
    public SiblingHidingDelegate(final RecyclerLayout root) {
        super(root);
        this.root = root;
        this.hiddenViews = new ArrayList();
        this.layoutListener = new GlobalLayoutListener(this, (byte)0);
        // The global layout listener is registered only when the layout asks for it through
        // observeLayout.
        if (root.observeLayout) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
        root.addOnAttachStateChangeListener(new AttachStateListener(this, (byte)0));
        // overlayShown starts false, so every child begins at importance 4.
        for (int childCount = root.getChildCount(), i = 0; i < childCount; ++i) {
            root.getChildAt(i).setImportantForAccessibility(this.overlayShown ? 1 : 4);
        }
        this.root.setOnBackClickListener(new JsonContext(this, (byte)4));
    }
}
