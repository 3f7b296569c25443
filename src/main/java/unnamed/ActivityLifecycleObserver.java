package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.widget.PopupWindow;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Ties the PDF editor to its screen (kind 2): when the screen is destroyed its page menu and
 * magnifier go away and the editor's own coroutines are cancelled.
 */
public final class ActivityLifecycleObserver implements DefaultLifecycleObserver {
    public final PdfAnnotationController controller;
    public final byte kind;

    public ActivityLifecycleObserver(PdfAnnotationController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        PopupWindow menu = controller.pageMenu;
        if (menu != null) {
            menu.dismiss();
            controller.pageMenu = null;
        }
        controller.dismissMagnifier();
        CoroutineScopeKt.cancel(controller.coroutineScope, null);
    }
}
