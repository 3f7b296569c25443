package unnamed;

import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The toolbar's navigation (up) button (as AppCompat's toolbar wrapper does it): a click is handed
 * to the window callback as the "home" menu item, once the menu is prepared.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final ToolbarWrapper wrapper;
    public final ActionMenuItem navItem;

    public NavigationClickListener(ToolbarWrapper wrapper) {
        this.wrapper = wrapper;
        this.navItem = new ActionMenuItem(wrapper.toolbar.getContext(), 0, android.R.id.home, 0, 0, wrapper.title);
    }

    @Override
    public void onClick(View view) {
        Window.Callback callback = wrapper.windowCallback;
        if (callback != null && wrapper.menuPrepared) {
            callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, navItem);
        }
    }
}
