package unnamed;

/**
 * Passes params unchanged to the superclass constructor and adds no state of its own.
 */
public final class SdkBaseAdapter extends dramerex.pp0 {
    public SdkBaseAdapter(dramerex.rp0 params) {
        super(params);
    }
}
