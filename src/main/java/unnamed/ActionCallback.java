package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Callbacks without arguments, chosen by kind (the release build merged them).
 * Kind 0: runs the wrapped block (AppUtils.runIfActivityAlive calls it only while the activity lives).
 * Kind 14: the Tools tab's native ad finished loading or failed: its container shows only when it
 * holds an ad view.
 */
public final class ActionCallback implements ResultProvider2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActionCallback(Object first, byte kind) {
        this(first, null, kind);
    }

    public ActionCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 14: {
                FrameLayout container = (FrameLayout) first;
                container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return ((kotlin.jvm.functions.Function0) first).invoke();
        }
    }
}
