package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * kind picks the target type: 0 SpinnerView, 1 DropdownPopup, 2 CascadingPopup, others
 * StandardPopup.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final Object target;

    public LayoutListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SpinnerView dropDown = (SpinnerView) target;
                if (!dropDown.getInternalPopup().isShowing()) {
                    // Shows the popup once layout has run, then removes this listener so it fires
                    // only once.
                    dropDown.popup.show(dropDown.getTextDirection(), dropDown.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = dropDown.getViewTreeObserver();
                // The observer may be null. In that case the listener stays registered.
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                DropdownPopup popup = (DropdownPopup) target;
                View anchor = popup.anchorView;
                // getGlobalVisibleRect fills popup.visibleRect. A detached or fully hidden anchor
                // dismisses the popup instead of reshowing it.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.refreshLayout();
                    popup.show();
                    return;
                } else {
                    popup.dismiss();
                    return;
                }
            case 2:
                CascadingPopup menu = (CascadingPopup) target;
                ArrayList arrayList = menu.showingMenus;
                // Only a showing, non-modal menu follows its anchor. The first window's modal flag
                // decides for the whole list.
                if (menu.isShowing() && arrayList.size() > 0 && !((MenuCallbackHolder) arrayList.get(0)).window.modal) {
                    View view = menu.anchorView;
                    if (view == null || !view.isShown()) {
                        menu.dismiss();
                        return;
                    }
                    int size = arrayList.size();
                    int index = 0;
                    // Reshows every open window so each follows the anchor's new position.
                    while (index < size) {
                        Object item = arrayList.get(index);
                        index++;
                        ((MenuCallbackHolder) item).window.show();
                    }
                    return;
                }
                return;
            default:
                StandardPopup standardPopup = (StandardPopup) target;
                ListPopup listPopup = standardPopup.popup;
                // Modal or hidden popups are left as they are on layout changes.
                if (!standardPopup.isShowing() || listPopup.modal) {
                    return;
                }
                View anchorView = standardPopup.anchorView;
                if (anchorView == null || !anchorView.isShown()) {
                    standardPopup.dismiss();
                    return;
                } else {
                    listPopup.show();
                    return;
                }
        }
    }
}
