package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * The bundled copy of a list popup's state that DropdownScrollListener reads: the popup window,
 * its handler and the queued resize runnable. Nothing in the tree builds one yet.
 */
public class DropdownPopup {
    public PopupWindow popupWindow;
    public Handler handler;
    public ScrollRunnable scrollRunnable;
}
