package unnamed;

/**
 * Adds nothing of its own; it only passes the callback to its superclass.
 */
public final class HandlerWrapper extends dramerex.pp0 {
    public HandlerWrapper(dramerex.rp0 nativeCallback) {
        super(nativeCallback);
    }
}
