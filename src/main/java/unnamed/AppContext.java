package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * The presenter callback ToolbarMenuPresenter gives its popups (kind 5, the only kind used):
 * opening a sub-menu records its item id (restored after a configuration change), closing one
 * closes the whole menu; both are passed on to the presenter's own callback.
 */
public final class AppContext implements MenuPresenter.Callback {
    public final ToolbarMenuPresenter presenter;
    public final byte kind;

    public AppContext(ToolbarMenuPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        if (subMenu == null || subMenu == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuBuilder) subMenu).getItem().getItemId();
        MenuPresenter.Callback callback = presenter.callback;
        return callback != null && callback.onOpenSubMenu(subMenu);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = presenter.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }
}
