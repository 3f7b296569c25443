/*
 * One click listener shared by several widgets. The type byte fixed at construction picks what the
 * target is cast to and what a click does: a plain callback, dialog button handling, bottom sheet
 * dismissal, calendar selector toggling, bottom navigation selection or toolbar action view
 * collapse. If the target does not match its type, the first click fails with ClassCastException.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value above 4 falls through to the toolbar branch.
     */
    public final byte type;
    public final Object target;

    public ClickDispatcher(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ((ClickTarget) target).onClicked();
                break;
            case 1:
                DialogController target1 = (DialogController) target;
                Message obtain = null;
                if (v == target1.button) {
                    if (target1.buttonMessage != null) {
                        // A copy is sent so the stored message can be used again on later clicks,
                        // because sending a message gives it up.
                        obtain = Message.obtain(target1.buttonMessage);
                    }
                }
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                // This is sent on every click, even when the view is another one or there is no
                // button message, so the handler always gets message 1 with the dialog.
                target1.handler.obtainMessage(1, target1.dialog).sendToTarget();
                break;
            case 2:
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                if (LibraryInternals.sheetDialogCancelable(dialog)) {
                    if (dialog.isShowing()) {
                        // The close-on-touch-outside setting is read from the theme only once,
                        // with true as the default. It is then cached along with its flag, so
                        // later clicks skip the lookup.
                        if (!LibraryInternals.sheetCloseOnTouchOutsideSet(dialog)) {
                            TypedArray closeOnTouchModal = dialog.getContext().obtainStyledAttributes(new int[] { android.R.attr.windowCloseOnTouchOutside });
                            LibraryInternals.setSheetCloseOnTouchOutside(dialog, closeOnTouchModal.getBoolean(0, true));
                            closeOnTouchModal.recycle();
                            LibraryInternals.setSheetCloseOnTouchOutsideSet(dialog, true);
                        }
                        if (LibraryInternals.sheetCloseOnTouchOutside(dialog)) {
                            dialog.cancel();
                        }
                    }
                }
                break;
            case 3:
                MaterialCalendar calendar = (MaterialCalendar) target;
                int selector = LibraryInternals.calendarSelectorKind(calendar);
                // Switches between selector kinds 1 and 2; any other kind is left unchanged.
                if (selector == 2) {
                    LibraryInternals.setCalendarSelector(calendar, 1);
                } else if (selector == 1) {
                    LibraryInternals.setCalendarSelector(calendar, 2);
                }
                break;
            case 4:
                MenuItemImpl itemData = ((NavigationBarItemView) v).getItemData();
                NavigationBarMenuView menuView = (BottomNavigationMenuView) target;
                // If the menu does not handle the item action, the item is marked checked here
                // instead.
                if (!LibraryInternals.navMenu(menuView).performItemAction(itemData, LibraryInternals.navPresenter(menuView), 0)) {
                    itemData.setChecked(true);
                }
                break;
            default:
                // Any type other than 0 to 4 collapses the toolbar's expanded action view. It does
                // nothing when there is no presenter or no expanded item.
                Object presenter = LibraryInternals.expandedMenuPresenter((Toolbar) target);
                MenuItemImpl expanded;
                if (presenter == null) {
                    expanded = null;
                } else {
                    expanded = LibraryInternals.expandedItem(presenter);
                }
                if (expanded != null) {
                    expanded.collapseActionView();
                }
                break;
        }
    }
}
