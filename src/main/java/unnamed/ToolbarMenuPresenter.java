/*
 * Lays out a MenuBuilder's items in an ActionMenuView, deciding which become visible action
 * buttons and which go behind an overflow button. initForMenu must run first: it binds the menu
 * and sets the action slot count from the screen configuration and a pixel budget of half the
 * screen width less the overflow button. flagActionItems then marks items as action buttons within
 * those limits, and updateMenuView brings the menu view's children in line with the marks, reusing
 * item views and adding or removing the overflow button. Overflow and sub-menu popups open from
 * here, and only the open sub-menu's id is saved.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ToolbarMenuPresenter implements MenuPresenter {
    /**
     * Context from construction, used by the inflater and the overflow button; popups use the
     * context passed to initForMenu.
     */
    public final Context baseContext;
    public Context context;
    public MenuBuilder menu;
    /**
     * Whether a slot is kept for the overflow button; initForMenu turns it on unless
     * overflowReservedSet is already true.
     */
    public boolean reserveOverflow;
    public boolean overflowReservedSet;
    public boolean expandedActionViewsExclusive;
    public MenuPresenter.Callback callback;
    public int id;
    /**
     * Non-null from the moment an overflow open is posted until hideOverflowMenu cancels it;
     * showOverflowMenu queues nothing more while it is set.
     */
    public ShowOverflowRunnable postedOpenRunnable;
    public MenuView menuView;
    public OverflowMenuButton overflowButton;
    public Drawable overflowIcon;
    public boolean hasOverflowIcon;
    public ActionMenuCallback actionViewCallback;
    public OverflowMenuPopup overflowPopup;
    public OverflowMenuPopup subMenuPopup;
    public final AppContext openOverflowCallback;
    public final LayoutInflater inflater;
    /**
     * Pixel budget for action items, set in initForMenu and only read by flagActionItems, which
     * works on a local copy so each pass starts from the full budget.
     */
    public int availableWidth;
    public final SparseBooleanArray actionGroupFlags;
    public int halfScreenWidth;
    public int maxActionItems;
    /**
     * Item id of the last sub-menu shown, saved and restored so that sub-menu can be reopened.
     */
    public int openSubMenuId;

    public ToolbarMenuPresenter(Context context) {
        this.baseContext = context;
        this.inflater = LayoutInflater.from(context);
        this.actionGroupFlags = new SparseBooleanArray();
        this.openOverflowCallback = new AppContext(ToolbarMenuPresenter.this, (byte) 5);
    }

    /**
     * Returns the view for one action item. A real action view is returned as is unless it is
     * collapsible. Otherwise convertView is reused when it is already a MenuView.ItemView, and a new
     * one is inflated only when it is not.
     */
    public final View getItemView(MenuItemImpl menuItem, View convertView, ViewGroup parent) {
        MenuView.ItemView menuitemview;
        byte b;
        View itemView = menuItem.getActionView();
        if (itemView == null || menuItem.hasCollapsibleActionView()) {
            if (convertView instanceof MenuView.ItemView) {
                menuitemview = (MenuView.ItemView) convertView;
            } else {
                menuitemview = (MenuView.ItemView) this.inflater.inflate(R.layout.abc_action_menu_item_layout, parent, false);
            }

            menuitemview.initialize(menuItem, 0);
            ((ActionMenuItemView) menuitemview).setItemInvoker((ActionMenuView) this.menuView);
            if (this.actionViewCallback == null) {
                this.actionViewCallback = new ActionMenuCallback(this);
            }

            ((ActionMenuItemView) menuitemview).setPopupCallback(this.actionViewCallback);
            itemView = (View) menuitemview;
        }

        // An expanded action view is hidden with GONE (8) and any other view is made VISIBLE (0),
        // so a reused view never keeps an older visibility.
        if (menuItem.isActionViewExpanded()) {
            b = 8;
        } else {
            b = 0;
        }

        itemView.setVisibility(b);
        ActionMenuView actionMenuView = (ActionMenuView) parent;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        actionMenuView.getClass();
        // Views lacking ActionMenuView params get some, copied from their current params or, with
        // none, taken from the overflow-button defaults with the overflow flag cleared so the view
        // lays out as an ordinary item.
        if (!(layoutParams instanceof ActionMenuView.LayoutParams)) {
            ActionMenuView.LayoutParams itemParams = layoutParams == null ? actionMenuView.generateOverflowButtonLayoutParams() : new ActionMenuView.LayoutParams(layoutParams);
            itemParams.isOverflowButton = false;
            itemView.setLayoutParams(itemParams);
        }

        return itemView;
    }

    /**
     * Hides the overflow menu or its pending open, dismisses a visible sub-menu popup, and only
     * then tells the callback.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        hideOverflowMenu();
        OverflowMenuPopup menupopup = this.subMenuPopup;
        if (menupopup != null && menupopup.isShowing()) {
            menupopup.dismiss();
        }

        MenuPresenter.Callback callback1 = this.callback;
        if (callback1 != null) {
            callback1.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        ArrayList overflowItems;
        // Ends as the number of action-button views at the front of the menu view; with no menu it
        // stays 0, so every child but the overflow button is removed below.
        int l = 0;
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        if (viewGroup != null) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                menuBuilder.flagActionItems();
                ArrayList visibleItems = menuBuilder.getVisibleItems();
                int i = visibleItems.size();
                int k = 0;

                // k is the child index the next action button takes; non-action items are skipped
                // without advancing it. Example: visible items A (action), B (not), C (action)
                // fill children 0 and 1 and leave k at 2.
                for (int j = 0; j < i; ++j) {
                    MenuItemImpl menuItem = (MenuItemImpl) visibleItems.get(j);
                    if (menuItem.isActionButton()) {
                        View oldView = viewGroup.getChildAt(k);
                        MenuItemImpl oldMenuItem = oldView instanceof MenuView.ItemView ? ((MenuView.ItemView) oldView).getItemData() : null;
                        View newView = this.getItemView(menuItem, oldView, viewGroup);
                        // A view rebound to a different item has its pressed state and drawables
                        // reset so it does not show the old item's feedback.
                        if (menuItem != oldMenuItem) {
                            newView.setPressed(false);
                            newView.jumpDrawablesToCurrentState();
                        }

                        // A view that is not already the child at k is first detached from any
                        // other parent, since addView rejects a child that still has one.
                        if (newView != oldView) {
                            ViewGroup parent = (ViewGroup) newView.getParent();
                            if (parent != null) {
                                parent.removeView(newView);
                            }

                            ((ViewGroup) this.menuView).addView(newView, k);
                        }

                        ++k;
                    }
                }

                l = k;
            }

            // Drop every leftover child except the overflow button.
            while (l < viewGroup.getChildCount()) {
                if (viewGroup.getChildAt(l) == this.overflowButton) {
                    ++l;
                } else {
                    viewGroup.removeViewAt(l);
                }
            }
        }

        ((View) this.menuView).requestLayout();
        MenuBuilder menuBuilder1 = this.menu;
        ArrayList actionItems;
        int i;
        int j;
        if (menuBuilder1 != null) {
            menuBuilder1.flagActionItems();
            actionItems = menuBuilder1.getActionItems();
            i = actionItems.size();

            for (j = 0; j < i; ++j) {
                androidx.core.view.ActionProvider badge = ((MenuItemImpl) actionItems.get(j)).getSupportActionProvider();
            }
        }

        MenuBuilder menuBuilder2 = this.menu;
        if (menuBuilder2 != null) {
            menuBuilder2.flagActionItems();
            overflowItems = menuBuilder2.getNonActionItems();
        } else {
            overflowItems = null;
        }

        // Overflow is needed only when reserved and some item is not an action button; a lone such
        // item whose action view is expanded does not count, while two such items do.
        boolean canShowOverflow = this.reserveOverflow;
        boolean hasOverflowItems;
        if (canShowOverflow && overflowItems != null) {
            i = overflowItems.size();
            if (i == 1) {
                hasOverflowItems = true ^ ((MenuItemImpl) overflowItems.get(0)).isActionViewExpanded();
            } else {
                hasOverflowItems = i > 0;
            }
        } else {
            hasOverflowItems = false;
        }

        if (hasOverflowItems) {
            // The button is created lazily and moved into the menu view with overflow layout
            // params when it sits elsewhere or nowhere; when not needed it is removed only if this
            // menu view holds it.
            if (this.overflowButton == null) {
                this.overflowButton = new OverflowMenuButton(this, this.baseContext);
            }

            viewGroup = (ViewGroup) this.overflowButton.getParent();
            if (viewGroup != this.menuView) {
                if (viewGroup != null) {
                    viewGroup.removeView(this.overflowButton);
                }

                ActionMenuView actionMenuView = (ActionMenuView) this.menuView;
                actionMenuView.getClass();
                ActionMenuView.LayoutParams layoutParams = actionMenuView.generateOverflowButtonLayoutParams();
                layoutParams.isOverflowButton = true;
                actionMenuView.addView(this.overflowButton, layoutParams);
            }
        } else if (this.overflowButton != null) {
            ViewParent viewParent = this.overflowButton.getParent();
            MenuView menuView = this.menuView;
            if (viewParent == menuView) {
                ((ViewGroup) menuView).removeView(this.overflowButton);
            }
        }

        ((ActionMenuView) this.menuView).setOverflowReserved(this.reserveOverflow);
    }

    /**
     * Shows a popup for a sub-menu anchored on the view of its top-level item; returns false
     * without showing anything when the sub-menu has no visible items or that item has no view in
     * the menu view, such as an item in the overflow.
     */
    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        if (subMenu.hasVisibleItems()) {
            SubMenuBuilder subMenuBuilder;
            // Walk up to the sub-menu that hangs directly off this presenter's menu.
            for (subMenuBuilder = subMenu; subMenuBuilder.getParentMenu() != this.menu; subMenuBuilder = (SubMenuBuilder) subMenuBuilder.getParentMenu()) {
            }

            MenuItemImpl menuItem = (MenuItemImpl) subMenuBuilder.getItem();
            ViewGroup viewGroup = (ViewGroup) this.menuView;
            View anchorView = null;
            if (viewGroup != null) {
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt instanceof MenuView.ItemView && ((MenuView.ItemView) childAt).getItemData() == menuItem) {
                        anchorView = childAt;
                        break;
                    }
                }
            }

            if (anchorView == null) {
                return false;
            }

            this.openSubMenuId = subMenu.getItem().getItemId();
            int size = subMenu.size();
            // Icons are forced on in the popup as soon as one visible item has an icon.
            boolean b = false;

            for (int i = 0; i < size; ++i) {
                MenuItem item = subMenu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    b = true;
                    break;
                }
            }

            OverflowMenuPopup subMenuPopup1 = new OverflowMenuPopup(this, this.context, subMenu, anchorView);
            this.subMenuPopup = subMenuPopup1;
            subMenuPopup1.setForceShowIcon(b);

            OverflowMenuPopup popup = this.subMenuPopup;
            // When the popup cannot show, a warning is logged, false is returned and the callback
            // is not told of the sub-menu.
            if (!popup.tryShow()) {
                Logger2.warn("MenuPopupHelper cannot be used without an anchor");
                return false;
            }

            MenuPresenter.Callback callback = this.callback;
            if (callback != null) {
                callback.onOpenSubMenu(subMenu);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Always returns true; with no menu there are no items and nothing is marked. Items that
     * require an action button always get one, items that only request one compete for the
     * remaining slots and width, and group members are kept together.
     */
    @Override
    public final boolean flagActionItems() {
        MenuBuilder menuBuilder = this.menu;
        ArrayList visibleItems;
        int itemsSize;
        if (menuBuilder != null) {
            visibleItems = menuBuilder.getVisibleItems();
            itemsSize = visibleItems.size();
        } else {
            itemsSize = 0;
            visibleItems = null;
        }

        int maxActions = this.maxActionItems;
        int widthLimit = this.availableWidth;
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ViewGroup parent = (ViewGroup) this.menuView;
        boolean hasNonActionItems = false;
        int requiredItems = 0;
        int requestedItems = 0;

        for (int i = 0; i < itemsSize; ++i) {
            MenuItemImpl item = (MenuItemImpl) visibleItems.get(i);
            // Bit 2 means the item requires an action button and bit 1 that it requests one; an
            // item with both counts only as required.
            int showAsAction = (item.requiresActionButton() ? 2 : 0) | (item.requestsActionButton() ? 1 : 0);
            if ((showAsAction & 2) == 2) {
                ++requiredItems;
            } else if ((showAsAction & 1) == 1) {
                ++requestedItems;
            } else {
                hasNonActionItems = true;
            }

            // With exclusive expanded action views, one expanded item drops the slot count to 0,
            // so requested items can win only through their group.
            if (this.expandedActionViewsExclusive && item.isActionViewExpanded()) {
                maxActions = 0;
            }
        }

        // Keep a slot for the overflow button when some items will not fit.
        int remainingSlots = (this.reserveOverflow && (hasNonActionItems || requestedItems + requiredItems > maxActions) ? maxActions - 1 : maxActions) - requiredItems;
        // remainingSlots above counts slots left for requested items. Example: maxActions 3,
        // overflow reserved, 1 required and 3 requested items: 4 > 3, so one slot goes to the
        // overflow button and 3 - 1 - 1 = 1 is left. It goes negative when required items
        // outnumber the slots.
        SparseBooleanArray actionGroups = this.actionGroupFlags;
        actionGroups.clear();
        // Width of the first action button measured in this pass; the last accepted item may
        // overshoot the budget by less than this.
        int preActionWidth = 0;

        for (int i = 0; i < itemsSize; ++i) {
            MenuItemImpl item = (MenuItemImpl) visibleItems.get(i);
            int showAsAction = (item.requiresActionButton() ? 2 : 0) | (item.requestsActionButton() ? 1 : 0);
            boolean isActionItem = (showAsAction & 2) == 2;
            int groupId = item.getGroupId();
            if (isActionItem) {
                // Required items are measured but never rejected, so they alone can use up the
                // width budget.
                View view = this.getItemView(item, null, parent);
                view.measure(measureSpec, measureSpec);
                int itemWidth = view.getMeasuredWidth();
                widthLimit -= itemWidth;
                if (preActionWidth == 0) {
                    preActionWidth = itemWidth;
                }

                if (groupId != 0) {
                    actionGroups.put(groupId, true);
                }

                item.setIsActionButton(true);
            } else if ((showAsAction & 1) == 1) {
                boolean isActionGrouped = actionGroups.get(groupId);
                // A requested item is tried when a slot is left or its group already has an action
                // button, and only while budget remains.
                boolean actionChecked = (remainingSlots > 0 || isActionGrouped) && widthLimit > 0;
                if (actionChecked) {
                    View view = this.getItemView(item, null, parent);
                    view.measure(measureSpec, measureSpec);
                    int itemWidth = view.getMeasuredWidth();
                    widthLimit -= itemWidth;
                    if (preActionWidth == 0) {
                        preActionWidth = itemWidth;
                    }

                    // Example: 100 px left, first button 80 px, this item 150 px: 100 - 150 = -50
                    // and -50 + 80 = 30 > 0, so it is kept, but any later requested item then
                    // fails the widthLimit > 0 test.
                    actionChecked &= widthLimit + preActionWidth > 0;
                }

                if (actionChecked && groupId != 0) {
                    actionGroups.put(groupId, true);
                } else if (isActionGrouped) {
                    // The group no longer fits: demote its earlier members as well.
                    actionGroups.put(groupId, false);
                    // Each earlier member that held an action button returns its slot to
                    // remainingSlots before being cleared.
                    for (int j = 0; j < i; ++j) {
                        MenuItemImpl earlierItem = (MenuItemImpl) visibleItems.get(j);
                        if (earlierItem.getGroupId() == groupId) {
                            if (earlierItem.isActionButton()) {
                                ++remainingSlots;
                            }

                            earlierItem.setIsActionButton(false);
                        }
                    }
                }

                // A kept item uses a slot even when it won through its group, so remainingSlots
                // can fall below zero.
                if (actionChecked) {
                    --remainingSlots;
                }

                item.setIsActionButton(actionChecked);
            } else {
                item.setIsActionButton(false);
            }
        }

        return true;
    }

    /**
     * Returning false reports that this presenter did not expand or collapse the action view.
     */
    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    /**
     * Reopens the saved sub-menu when the state holds a positive id still found in the menu; other
     * Parcelables and an id of 0 are ignored.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            int savedItemId = ((SavedState) state).openSubMenuId;
            if (savedItemId > 0) {
                MenuItem item = this.menu.findItem(savedItemId);
                if (item != null) {
                    this.onSubMenuSelected((SubMenuBuilder) item.getSubMenu());
                }
            }
        }
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    /**
     * A posted but not yet run open is cancelled first and counts as success on its own, without
     * touching the popup; otherwise an existing overflow popup is dismissed. Returns false only
     * when there was neither.
     */
    public final boolean hideOverflowMenu() {
        if (this.postedOpenRunnable != null) {
            MenuView menuView = this.menuView;
            if (menuView != null) {
                ((View) menuView).removeCallbacks(this.postedOpenRunnable);
                this.postedOpenRunnable = null;
                return true;
            }
        }

        OverflowMenuPopup popup = this.overflowPopup;
        if (popup == null) {
            return false;
        } else {
            popup.dismiss();

            return true;
        }
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        this.context = context;
        LayoutInflater.from(context);
        this.menu = menu;
        Resources resources = context.getResources();
        // A choice already recorded through overflowReservedSet is kept; otherwise an overflow
        // slot is reserved by default.
        if (!this.overflowReservedSet) {
            this.reserveOverflow = true;
        }

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.halfScreenWidth = screenWidth / 2;
        Configuration config = context.getResources().getConfiguration();
        int widthDp = config.screenWidthDp;
        int heightDp = config.screenHeightDp;
        // Slot count by screen size in dp: 5 when the smallest width or the current width exceeds
        // 600, 4 for widths from 500 to 600, else 3 at 360 or wider and 2 below. Example: 411 x
        // 731 gives 3, a width of 540 gives 4, a width of 320 gives 2.
        if (config.smallestScreenWidthDp <= 600 && widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
            if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
                if (widthDp >= 360) {
                    this.maxActionItems = 3;
                } else {
                    this.maxActionItems = 2;
                }
            } else {
                this.maxActionItems = 4;
            }
        } else {
            this.maxActionItems = 5;
        }

        // Example: a screen 1080 px wide gives 540, and a 126 px overflow button leaves 414 for
        // action items.
        int remainingWidth = this.halfScreenWidth;
        if (this.reserveOverflow) {
            // The button is created and measured once; a pending overflow icon is applied then and
            // cleared, and without a reserved overflow the button is dropped.
            if (this.overflowButton == null) {
                this.overflowButton = new OverflowMenuButton(this, this.baseContext);
                if (this.hasOverflowIcon) {
                    this.overflowButton.setImageDrawable(this.overflowIcon);
                    this.overflowIcon = null;
                    this.hasOverflowIcon = false;
                }

                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                this.overflowButton.measure(spec, spec);
            }

            remainingWidth -= this.overflowButton.getMeasuredWidth();
        } else {
            this.overflowButton = null;
        }

        this.availableWidth = remainingWidth;
        float density = resources.getDisplayMetrics().density;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState();
        savedState.openSubMenuId = this.openSubMenuId;
        return savedState;
    }

    public final boolean isOverflowMenuShowing() {
        OverflowMenuPopup popup = this.overflowPopup;
        return popup != null && popup.isShowing();
    }

    public final boolean showOverflowMenu() {
        // The open is posted rather than run inline, and the non-null postedOpenRunnable stops a
        // second request from queueing another popup until hideOverflowMenu() clears it.
        if (this.reserveOverflow && !this.isOverflowMenuShowing()) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null && this.menuView != null && this.postedOpenRunnable == null) {
                menuBuilder.flagActionItems();
                // The popup is anchored on the overflow button and is queued only when at least
                // one item stays out of the action bar; true means queued, not yet shown.
                if (!menuBuilder.getNonActionItems().isEmpty()) {
                    OverflowMenuPopup popup = new OverflowMenuPopup(this, this.context, this.menu, this.overflowButton);
                    this.postedOpenRunnable = new ShowOverflowRunnable(this, popup, (byte) 1, false);
                    ((View) this.menuView).post(this.postedOpenRunnable);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Ignores root and returns whatever menu view is already set, which may be null.
     */
    @Override
    public final MenuView getMenuView(ViewGroup root) {
        return this.menuView;
    }

    @Override
    public final void setCallback(MenuPresenter.Callback cb) {
        throw null;
    }
}
