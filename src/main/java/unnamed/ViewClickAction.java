package unnamed;

import android.view.View;

/**
 * Actions on a view, chosen by kind (the release build merged them).
 * Kind 1: the tap that an interstitial swallowed (MainActivity.dispatchTouchEvent) is replayed as a
 * click on the tapped view once the ad closes.
 */
public final class ViewClickAction implements ResultProvider2 {
    public final Object target;
    public final byte kind;

    public ViewClickAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((View) target).performClick();
        return kotlin.Unit.INSTANCE;
    }
}
