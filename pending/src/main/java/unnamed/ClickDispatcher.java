package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickDispatcher implements View.OnClickListener {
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
                        obtain = Message.obtain(target1.buttonMessage);
                    }
                }
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                target1.handler.obtainMessage(1, target1.dialog).sendToTarget();
                break;
            case 2:
                SheetDialog dialog = (SheetDialog) target;
                if (dialog.cancelable) {
                    if (dialog.isShowing()) {
                        if (!dialog.closeOnTouchOutsideSet) {
                            TypedArray closeOnTouchModal = dialog.getContext().obtainStyledAttributes(new int[] { android.R.attr.windowCloseOnTouchOutside });
                            dialog.closeOnTouchOutside = closeOnTouchModal.getBoolean(0, true);
                            closeOnTouchModal.recycle();
                            dialog.closeOnTouchOutsideSet = true;
                        }
                        if (dialog.closeOnTouchOutside) {
                            dialog.cancel();
                        }
                    }
                }
                break;
            case 3:
                CalendarPicker calendar = (CalendarPicker) target;
                int selector = calendar.selector;
                if (selector == 2) {
                    calendar.setSelector(1);
                } else if (selector == 1) {
                    calendar.setSelector(2);
                }
                break;
            case 4:
                MenuItem2 itemData = ((NavItemView) v).getItemData();
                NavMenuView menuView = (BottomNavMenuView) target;
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                }
                break;
            default:
                ExpandedItemPresenter presenter = ((Toolbar) target).O;
                MenuItem2 expanded;
                if (presenter == null) {
                    expanded = null;
                } else {
                    expanded = presenter.currentExpandedItem;
                }
                if (expanded != null) {
                    expanded.collapseActionView();
                }
                break;
        }
    }
}
