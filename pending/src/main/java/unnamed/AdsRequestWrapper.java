package unnamed;

/**
 * Adds nothing to pp0 and only forwards rp0 to its constructor.
 */
public final class AdsRequestWrapper extends dramerex.pp0 {
    public AdsRequestWrapper(dramerex.rp0 rp0) {
        super(rp0);
    }
}
