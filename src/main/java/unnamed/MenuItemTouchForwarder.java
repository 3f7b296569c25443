/*
 * Forwards drag-to-open touches from a menu view to its popup. Kind 0 serves an action menu item
 * view and kind 1 an overflow button. getPopup finds the popup to forward to, and
 * onForwardingStarted opens it and reports whether it is showing. onForwardingStopped closes the
 * overflow menu unless an open request is still pending.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

public final class MenuItemTouchForwarder extends ForwardingListener {

    public final byte kind;
    public final View view;

    public MenuItemTouchForwarder(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = (byte) 0;
        this.view = actionMenuItemView;
    }

    /**
     * The second argument is the view the base listener watches; the first supplies the presenter
     * used by each method.
     */
    public MenuItemTouchForwarder(OverflowMenuButton overflowMenuButton, OverflowMenuButton overflowMenuButton2) {
        super(overflowMenuButton2);
        this.kind = (byte) 1;
        this.view = overflowMenuButton;
    }

    @Override
    public final ShowableListMenu getPopup() {
        switch (this.kind) {
            case 0:
                ActionMenuItemView.PopupCallback itemData = LibraryInternals.popupCallback((ActionMenuItemView) this.view);
                // Without a popup callback on the item view there is no popup to forward to.
                if (itemData != null) {
                    OverflowMenuPopup menuPopup = ((ActionMenuCallback) itemData).presenter.subMenuPopup;
                    return menuPopup != null ? menuPopup.getPopup() : null;
                }
                return null;
            default:
                OverflowMenuPopup menuPopup2 = ((OverflowMenuButton) this.view).e.overflowPopup;
                return menuPopup2 != null ? menuPopup2.getPopup() : null;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.kind) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                MenuBuilder.ItemInvoker popupCallback = LibraryInternals.itemInvoker(actionMenuItemView);
                // Forwarding starts only when invoking the item succeeded and its popup is now
                // showing.
                if (popupCallback != null && popupCallback.invokeItem(actionMenuItemView.getItemData())) {
                    ShowableListMenu popup = getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                    return false;
                }
                return false;
            default:
                ((OverflowMenuButton) this.view).e.showOverflowMenu();
                // The overflow case claims the gesture after asking the presenter to show the
                // menu.
                return true;
        }
    }

    @Override
    public boolean onForwardingStopped() {
        switch (this.kind) {
            case 1:
                ToolbarMenuPresenter toolbarMenuPresenter = ((OverflowMenuButton) this.view).e;
                // A pending open runnable means the menu has not opened yet, so nothing is hidden
                // and false is returned.
                if (toolbarMenuPresenter.postedOpenRunnable != null) {
                    return false;
                }
                toolbarMenuPresenter.hideOverflowMenu();
                return true;
            default:
                // Item views keep the base class handling.
                return super.onForwardingStopped();
        }
    }
}
