package unnamed;

/**
 * The empty default lambdas ("{}") of optional callback parameters: kinds 5 to 8 stand in for
 * TabPagerController's tabs-locked, swipe, active and refresh callbacks when a caller leaves them
 * out; kind 27 is the UI kit storage's default callback. Each takes its value and does nothing.
 */
public final class DefaultCallback implements Transform2 {
    public final byte kind;

    public DefaultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
