/*
 * List view for a popup menu. It reports which menu item the pointer hovers over to an optional
 * listener, and handles two keys that open the selected item's submenu or close the menu. The key
 * codes are fixed in the constructor from the layout direction. The last hovered item is kept, so
 * enter and exit are reported only on a change.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;

public final class HoverMenuListView extends ScrollHostView {

    /** Key code that opens the selected item's sub menu (depends on layout direction). */
    public final byte openSubMenuKey;

    /** Key code that closes the menu (depends on layout direction). */
    public final byte closeSubMenuKey;
    /**
     * Hover is tracked only while this listener is set. hoveredItem is the last item reported as
     * entered, or null.
     */
    public MenuItemHoverListener hoverListener;
    public MenuItemImpl hoveredItem;

    public HoverMenuListView(Context context, boolean z) {
        super(context, z);
        // Layout direction 1 is right-to-left; there the open and close key codes are swapped
        // relative to left-to-right.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.openSubMenuKey = (byte) 21;
            this.closeSubMenuKey = (byte) 22;
        } else {
            this.openSubMenuKey = (byte) 22;
            this.closeSubMenuKey = (byte) 21;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        int headersCount;
        MenuAdapter menuAdapter;
        MenuItemImpl item;
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            // Header rows shift positions, so the header count is subtracted. With 2 headers,
            // pointer position 3 maps to menu item 1.
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                headersCount = 0;
                menuAdapter = (MenuAdapter) adapter;
            }
            int pointToPosition;
            int i;
            // The item becomes null for hover action 10, for a point outside any row, or for a
            // header or out-of-range position.
            if (motionEvent.getAction() == 10 || (pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) == -1 || (i = pointToPosition - headersCount) < 0 || i >= menuAdapter.getCount()) {
                item = null;
            } else {
                item = menuAdapter.getItem(i);
            }
            MenuItemImpl menuItem2 = this.hoveredItem;
            // Exit for the old item is sent before enter for the new one. Nothing is sent while
            // the pointer stays on the same item.
            if (menuItem2 != item) {
                MenuBuilder menuPresenter = menuAdapter.getAdapterMenu();
                if (menuItem2 != null) {
                    this.hoverListener.onItemHoverExit(menuPresenter, menuItem2);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onItemHoverEnter(menuPresenter, item);
                }
            }
        }
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The open key is consumed whenever a view is selected, but it clicks only an enabled item
        // that has a submenu.
        if (listMenuItemView != null && i == this.openSubMenuKey) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        if (listMenuItemView != null && i == this.closeSubMenuKey) {
            // The close key clears the selection and closes the adapter's menu, unwrapping a
            // header adapter first as onHoverEvent does.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            (adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter).getAdapterMenu().close(false);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    public void setHoverListener(MenuItemHoverListener menuHoverListener) {
        this.hoverListener = menuHoverListener;
    }
}
