package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

/**
 * Watches a dropdown's list. When the user starts a touch scroll, it runs the owner's scroll
 * runnable at once, but only if the popup's input method mode isn't INPUT_METHOD_NOT_NEEDED and
 * the popup has content.
 */
public final class DropdownScrollListener implements AbsListView.OnScrollListener {
    public final DropdownPopup owner;

    public DropdownScrollListener(DropdownPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Reads the runnable, popup and handler from the owner on each event, so it always sees
        // the owner's current state.
        DropdownPopup owner = this.owner;
        ScrollRunnable runnable = owner.scrollRunnable;
        PopupWindow popup = owner.popupWindow;

        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL &&
            popup.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED &&
            popup.getContentView() != null) {
            // Removing the posted runnable first means it runs once now, not again later from the
            // handler queue.
            owner.handler.removeCallbacks(runnable);
            runnable.run();
        }
    }
}
