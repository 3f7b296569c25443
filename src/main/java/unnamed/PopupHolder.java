package unnamed;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/** The action mode state of an appcompat activity delegate that AnimationCallback shows and hides. */
public final class PopupHolder {
    public ActionBarContextView modeView;
    public PopupWindow modePopup;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public ViewGroup rootGroup;
}
