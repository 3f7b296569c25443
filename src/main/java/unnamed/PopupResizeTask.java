package unnamed;

import android.widget.PopupWindow;

/**
 * Lets a showing list popup grow over the soft keyboard (as AppCompat's ResizePopupRunnable): the
 * popup stops needing the input method and is laid out again.
 */
public final class PopupResizeTask implements Runnable {
    public final PopupController popup;

    public PopupResizeTask(PopupController popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        PopupWindow window = popup.popupWindow;
        if (window != null && window.isShowing()) {
            window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            window.update();
        }
    }
}
