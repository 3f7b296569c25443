package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's close action that ends the screen behind it (DocumentJobContinuation case 3: the
 * unsupported-file dialog of an opened file has nothing to go back to).
 */
public final class ActivityCloseAction implements Function0 {
    public final Activity activity;
    public final byte kind;

    public ActivityCloseAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
