package unnamed;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

/**
 * A copy of AppCompat's menu bookkeeping, two roles under one name: one open level of a cascading
 * menu (window, menu, position) and the toolbar action bar's menu callbacks (decor toolbar and
 * window callback).
 */
public final class MenuCallbackHolder {
    public MenuPopupWindow window;
    public MenuBuilder menu;
    public int position;
    public ToolbarWrapper decor;
    public Window.Callback windowCallback;

    public MenuCallbackHolder(MenuPopupWindow window, MenuBuilder menu, int position) {
        this.window = window;
        this.menu = menu;
        this.position = position;
    }

    public MenuCallbackHolder(ToolbarWrapper decor, Window.Callback windowCallback) {
        this.decor = decor;
        this.windowCallback = windowCallback;
    }
}
