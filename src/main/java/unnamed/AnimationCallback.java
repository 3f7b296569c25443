/*
 * Runs the show and hide steps of a popup mode view's fade animation. onStart makes the view
 * visible, and onEnd either finishes a fade-in or, for the hide case, finishes a fade-out.
 * Finishing a fade-in sets alpha to 1, detaches the listener and clears the animation. Finishing a
 * fade-out hides the view and either dismisses its popup window or has the enclosing views reapply
 * window insets. target is cast by kind, so a kind that does not match the target's type throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

/**
 * kind picks the target type. 0 is a TransitionHolder, 1 a PopupHolder, and any other value a
 * HexTable2 whose owner is a PopupHolder.
 */
public final class AnimationCallback extends AnimationListenerBase {
    public final byte kind;
    public final Object target;

    public AnimationCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStart() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                TransitionHolder transitionHolder = (TransitionHolder) obj;
                // 0 is View.VISIBLE.
                transitionHolder.popupHolder.modeView.setVisibility(0);
                return;
            case 1:
                PopupHolder popupHolder = (PopupHolder) obj;
                popupHolder.modeView.setVisibility(0);
                // Insets are only requested when the mode view sits directly in a parent View;
                // otherwise only visibility changes.
                if (popupHolder.modeView.getParent() instanceof View) {
                    View view = (View) popupHolder.modeView.getParent();
                    WeakHashMap weakHashMap = TagStore.tags;
                    WindowInsetsHelper.requestInsetsApply(view);
                    return;
                }
                return;
            default:
                // Hide animations need nothing at start.
                return;
        }
    }

    @Override
    public final void onEnd() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                PopupHolder popupHolder = ((TransitionHolder) obj).popupHolder;
                popupHolder.modeView.setAlpha(1.0f);
                // Detaching the listener before dropping fadeAnimation leaves the holder showing
                // no animation in progress.
                popupHolder.fadeAnimation.setListener(null);
                popupHolder.fadeAnimation = null;
                return;
            case 1:
                PopupHolder popupHolder2 = (PopupHolder) obj;
                popupHolder2.modeView.setAlpha(1.0f);
                popupHolder2.fadeAnimation.setListener(null);
                popupHolder2.fadeAnimation = null;
                return;
            default:
                PopupHolder popupHolder3 = (PopupHolder) ((HexTable2) obj).owner;
                // 8 is View.GONE.
                popupHolder3.modeView.setVisibility(8);
                PopupWindow popupWindow = popupHolder3.modePopup;
                // A popup-hosted view is removed by dismissing its window; an inline view instead
                // has its parent reapply insets so the layout closes the gap.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupHolder3.modeView.getParent() instanceof View) {
                    View view = (View) popupHolder3.modeView.getParent();
                    WeakHashMap weakHashMap = TagStore.tags;
                    WindowInsetsHelper.requestInsetsApply(view);
                }
                popupHolder3.modeView.killMode();
                popupHolder3.fadeAnimation.setListener(null);
                popupHolder3.fadeAnimation = null;
                ViewGroup viewGroup = popupHolder3.rootGroup;
                WeakHashMap weakHashMap2 = TagStore.tags;
                // After the mode is ended, the root group also reapplies insets to account for the
                // hidden view.
                WindowInsetsHelper.requestInsetsApply(viewGroup);
                return;
        }
    }
}
