/*
 * Routes view attach and detach callbacks to one of several behaviours picked by the kind byte,
 * each working on the target object passed to the constructor. On attach it registers observers or
 * touch-exploration listeners, schedules a delayed auto-scroll, or restarts a pending request. On
 * detach it mostly undoes that registration, so each kind's attach and detach branches form a pair
 * that must stay symmetric. Kinds 2, 6, 7 and 8 are one-shot, since their branch removes this
 * listener. The target is cast per kind, so a target that does not match its kind throws
 * ClassCastException when the callback fires.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.viewpager2.widget.ViewPager2;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   /**
    * Selects the behaviour. Values 0 to 8 have their own branches, and any other value falls to
    * the request-target default branch.
    */
   public final byte kind;
   /**
    * Its type depends on kind: for example a SiblingHidingDelegate for 0, a PreDrawObserver for 1,
    * an AutoScrollHolder for 5 and a ViewTargetBase for the default.
    */
   public final Object target;

    @Override
    public void onViewAttachedToWindow(View view) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // view.getClass() serves as a null check, throwing NullPointerException for a null
                // view before any work is done.
                view.getClass();
                SiblingHidingDelegate delegate = (SiblingHidingDelegate)target;
                // Hooks the delegate's layout listener onto the root's tree observer; the kind 0
                // detach branch removes this same listener object.
                delegate.root.getViewTreeObserver().addOnGlobalLayoutListener(delegate.layoutListener);
                return;
            case 1:
                view.getClass();
                PreDrawObserver observer = (PreDrawObserver)target;
                // The guard keeps repeated attaches from stacking a second pre-draw listener,
                // because the stored handler records that one is already registered.
                if (observer.preDrawListener == null) {
                    PreDrawHandler handler = new PreDrawHandler(observer, (byte)0);
                    ViewTreeObserver treeObserver = observer.view.getViewTreeObserver();
                    treeObserver.getClass();
                    treeObserver.addOnPreDrawListener(handler);
                    observer.preDrawListener = handler;
                }
                return;
            case 2:
            // These kinds do nothing on attach; their work happens on detach.
            case 8:
                return;
            case 3:
                view.getClass();
                return;
            case 4:
                EndIconLayout layout = (EndIconLayout)target;
                AccessibilityManager manager = layout.accessibilityManager;
                // Registers only when a callback exists and an accessibility manager was obtained,
                // and only while the layout is attached to a window.
                if (layout.touchExplorationCallback != null && manager != null) {
                    WeakHashMap tags = TagStore.registry;
                    if (layout.isAttachedToWindow()) {
                        SessionListener callback = layout.touchExplorationCallback;
                        TouchExplorationListener listener = new TouchExplorationListener(callback);
                        manager.addTouchExplorationStateChangeListener(listener);
                        return;
                    }

                    return;
                }

                return;
            case 5:
                view.getClass();
                AutoScrollHolder scrollHolder = (AutoScrollHolder)target;
                View pager = (ViewPager2)scrollHolder.pager;
                AutoScrollTask task = (AutoScrollTask)scrollHolder.autoScrollTask;
                pager.removeCallbacks(task);
                // Removing first leaves a single pending task, which then runs after 3000 ms (3
                // s).
                pager.postDelayed(task, 3000L);
                return;
            case 6:
                View targetView = (View)target;
                // One-shot: the listener removes itself before asking for insets to be applied, so
                // later re-attaches do not repeat the request.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap tagMap = TagStore.registry;
                WindowInsetsHelper.requestInsetsApply(targetView);
                return;
            case 7:
                view.getClass();
                return;
            default:
                ViewTargetBase viewTarget = (ViewTargetBase)target;
                Request request = viewTarget.getRequest();
                // Restarts only a request that exists and reports isResourceSet; a null or unset
                // request is left alone.
                if (request != null && request.isResourceSet()) {
                    request.begin();
                    return;
                }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                view.getClass();
                SiblingHidingDelegate delegate = (SiblingHidingDelegate)target;
                // Undoes the attach registration, then calls restoreSiblingImportance on the
                // delegate.
                delegate.root.getViewTreeObserver().removeOnGlobalLayoutListener(delegate.layoutListener);
                delegate.restoreSiblingImportance();
                return;
            case 1:
                view.getClass();
                ((PreDrawObserver)target).detach();
                return;
            case 2:
                MenuController menu = (MenuController)target;
                ViewTreeObserver menuObserver = menu.treeObserver;
                if (menuObserver != null) {
                    // A dead observer cannot remove listeners, so a fresh one is fetched from the
                    // view before the removal.
                    if (!menuObserver.isAlive()) {
                        menu.treeObserver = view.getViewTreeObserver();
                    }

                    menu.treeObserver.removeGlobalOnLayoutListener(menu.globalLayoutListener);
                }

                // One-shot: the listener is dropped after the first detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                view.getClass();
                NodeViewHolder nodeHolder = (NodeViewHolder)target;
                FocusTarget focusTarget = nodeHolder.focusTarget;
                Node2 node = nodeHolder.node;
                // Detach handling needs a bound node; without one, nothing is reported.
                if (node != null) {
                    focusTarget.divView
                            .getDiv2Component$div_release()
                            .getDetachHandler()
                            .onViewDetached(focusTarget, view, node);
                    return;
                }

                return;
            case 4:
                EndIconLayout layout = (EndIconLayout)target;
                SessionListener callback = layout.touchExplorationCallback;
                if (callback != null) {
                    AccessibilityManager manager = layout.accessibilityManager;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(callback));
                    }

                    return;
                }

                return;
            case 5:
                view.getClass();
                AutoScrollHolder scrollHolder = (AutoScrollHolder)target;
                ((ViewPager2)scrollHolder.pager).removeCallbacks((AutoScrollTask)scrollHolder.autoScrollTask);
                return;
            case 6:
                // Kind 6 does nothing on detach; it leaves the switch and returns.
                break;
            case 7:
                view.getClass();
                TransitionContainerView transitionView = (TransitionContainerView)target;
                transitionView.removeOnAttachStateChangeListener(this);
                // Ends any running transitions on the container as it leaves the window, after
                // this one-shot listener is removed.
                androidx.transition.TransitionManager.endTransitions(transitionView);
                return;
            case 8:
                PopupController popup = (PopupController)target;
                ViewTreeObserver popupObserver = popup.treeObserver;
                if (popupObserver != null) {
                    if (!popupObserver.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }

                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }

                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                ViewTargetBase viewTarget = (ViewTargetBase)target;
                Request request = viewTarget.getRequest();
                if (request != null) {
                    // clearingRequest is true only while clear() runs and is reset right after it.
                    viewTarget.clearingRequest = true;
                    request.clear();
                    viewTarget.clearingRequest = false;
                }

                return;
        }
    }

    private final void ignoreAttach(View view) {
    }

    private final void ignoreDetach(View view) {
    }

    private final void ignoreView(View view) {
    }

    /**
     * The argument order is target then kind, the reverse of the field order.
     */
    public AttachStateListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
