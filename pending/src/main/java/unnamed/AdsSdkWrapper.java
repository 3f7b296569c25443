package unnamed;

/**
 * Adds nothing to pp0; only forwards the delegate.
 */
public final class AdsSdkWrapper extends dramerex.pp0 {
    public AdsSdkWrapper(dramerex.rp0 delegate) {
        super(delegate);
    }
}
