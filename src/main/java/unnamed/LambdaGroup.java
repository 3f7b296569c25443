package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;

/** No-argument lambdas the release build merged, chosen by kind; 27: whether RAR reading is available (Android 8+). */
public final class LambdaGroup implements Function0 {
    public final byte kind;

    public LambdaGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 27:
                return Boolean.valueOf(Build.VERSION.SDK_INT >= 26);
            default:
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }
}
