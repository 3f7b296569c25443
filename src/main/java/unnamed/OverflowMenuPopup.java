package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * ToolbarMenuPresenter's popups: the overflow menu (a whole MenuBuilder, anchored to the overflow
 * button, gravity END) and an action item's sub-menu (a SubMenuBuilder, anchored to the item's
 * view, or to the overflow button when the item itself sits in the overflow). On dismiss the
 * presenter forgets the popup, so the next open builds a new one.
 */
public final class OverflowMenuPopup extends MenuPopupHelper {
    public final ToolbarMenuPresenter presenter;

    public OverflowMenuPopup(ToolbarMenuPresenter presenter, Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView, !(menu instanceof SubMenuBuilder), androidx.appcompat.R.attr.actionOverflowMenuStyle);
        this.presenter = presenter;
        if (menu instanceof SubMenuBuilder) {
            MenuItemImpl item = (MenuItemImpl) ((SubMenuBuilder) menu).getItem();
            if (!item.isActionButton()) {
                setAnchorView(presenter.overflowButton == null ? (View) presenter.menuView : presenter.overflowButton);
            }
        } else {
            setGravity(Gravity.END);
        }
        setPresenterCallback(presenter.openOverflowCallback);
    }

    @Override
    protected void onDismiss() {
        if (presenter.subMenuPopup == this) {
            presenter.subMenuPopup = null;
            presenter.openSubMenuId = 0;
        } else {
            if (presenter.menu != null) {
                presenter.menu.close();
            }
            presenter.overflowPopup = null;
        }
        super.onDismiss();
    }
}
