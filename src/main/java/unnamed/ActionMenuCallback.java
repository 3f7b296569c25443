package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.ShowableListMenu;

/** Lets an action item view reach the sub-menu popup its presenter has open (for touch drags). */
public final class ActionMenuCallback extends ActionMenuItemView.PopupCallback {
    public final ToolbarMenuPresenter presenter;

    public ActionMenuCallback(ToolbarMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ShowableListMenu getPopup() {
        OverflowMenuPopup popup = presenter.subMenuPopup;
        return popup != null ? popup.getPopup() : null;
    }
}
