/*
 * Keeps appcompat popups in step with their anchors after each layout pass, with kind choosing the
 * target as described below. A spinner shows its popup if needed and then unregisters this
 * listener. A dropdown is reshown when its anchor is still attached and visible, and dismissed
 * otherwise. Menu popups that are showing and non-modal are reshown while the anchor is shown, and
 * dismissed when it is not.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuPopupWindow;

import java.util.ArrayList;

/**
 * kind picks the target type: 0 an AppCompatSpinner, 1 its dropdown popup, 2 a cascading menu
 * popup, others a standard menu popup (appcompat's package-private popups, reached through
 * LibraryInternals).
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
                AppCompatSpinner dropDown = (AppCompatSpinner) target;
                // The popup is shown only if not already showing, using the spinner's own text
                // direction and alignment.
                if (!LibraryInternals.spinnerPopupShowing(dropDown)) {
                    LibraryInternals.showSpinnerPopup(dropDown, dropDown.getTextDirection(), dropDown.getTextAlignment());
                }
                // Removing itself makes the spinner case run once; the other kinds stay
                // registered.
                ViewTreeObserver viewTreeObserver = dropDown.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                ListPopupWindow popup = (ListPopupWindow) target;
                View anchor = popup.getAnchorView();
                // getGlobalVisibleRect fills the popup's visible rect. A detached or fully hidden anchor
                // dismisses the popup instead of reshowing it.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(LibraryInternals.dropdownVisibleRect(popup))) {
                    // Width is recomputed before reshowing so the popup fits its current content.
                    LibraryInternals.computeContentWidth(popup);
                    popup.show();
                    return;
                } else {
                    popup.dismiss();
                    return;
                }
            case 2:
                ShowableListMenu menu = (ShowableListMenu) target;
                ArrayList arrayList = LibraryInternals.cascadingShowingMenus(menu);
                // Nothing happens unless the menu is showing, has at least one open window, and
                // the first window is not modal.
                if (menu.isShowing() && arrayList.size() > 0 && !LibraryInternals.cascadingMenuWindow(arrayList.get(0)).isModal()) {
                    View view = LibraryInternals.menuPopupAnchor(menu);
                    if (view == null || !view.isShown()) {
                        menu.dismiss();
                        return;
                    }
                    int size = arrayList.size();
                    int index = 0;
                    // Every open cascading window is reshown in list order, so nested submenus
                    // follow their anchors.
                    while (index < size) {
                        Object item = arrayList.get(index);
                        index++;
                        LibraryInternals.cascadingMenuWindow(item).show();
                    }
                    return;
                }
                return;
            default:
                ShowableListMenu standardPopup = (ShowableListMenu) target;
                MenuPopupWindow listPopup = LibraryInternals.standardMenuWindow(standardPopup);
                // Hidden or modal standard popups are left untouched.
                if (!standardPopup.isShowing() || listPopup.isModal()) {
                    return;
                }
                View anchorView = LibraryInternals.menuPopupAnchor(standardPopup);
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
