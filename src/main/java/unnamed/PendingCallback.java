package unnamed;

import kotlin.Unit;

/**
 * No-argument callbacks the release build merged, chosen by kind. Kind 4: the app-open ad on
 * resume had nothing to load; the resume flow has nothing more to do.
 */
public final class PendingCallback implements ResultProvider2 {
    public final byte kind;

    public PendingCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown callback kind " + this.kind);
        }
    }
}
