package unnamed;

/**
 * A merged class of the release build; only its kind 28 instance (AppUtils2.dispatchHandler) is
 * made, and nothing reads from it.
 */
public final class DispatchHandler {
    public final byte kind;

    public DispatchHandler(byte kind) {
        this.kind = kind;
    }
}
