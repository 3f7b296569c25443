package unnamed;

/**
 * Adds nothing of its own and only passes parent to the superclass.
 */
public final class SdkWrapper extends dramerex.pp0 {

    public SdkWrapper(dramerex.rp0 parent) {
        super(parent);
    }

}
