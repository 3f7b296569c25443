package unnamed;

import android.app.Activity;

/**
 * A tool screen's callbacks without argument, by kind. 0: the password sheet was cancelled, so the
 * screen (CompressPdfActivity) closes without a result.
 */
public final class ResultProvider1 implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final byte kind;

    public ResultProvider1(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
