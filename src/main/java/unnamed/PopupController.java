package unnamed;

import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * A copy of AppCompat's list popup as its helpers use it: the popup window, the handler and task
 * that resize it after a touch (DropdownTouchListener kind 0), and the tree observer/layout
 * listener that keep it following its anchor (AttachStateListener kind 8).
 */
public final class PopupController {
    public final Handler handler = new Handler(android.os.Looper.getMainLooper());
    public final PopupResizeTask resizeTask = new PopupResizeTask(this);
    public PopupWindow popupWindow;
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
