package unnamed;

/**
 * Adds nothing. The source passes straight to the parent constructor.
 */
public final class BufferedWrapper extends dramerex.pp0 {
    public BufferedWrapper(dramerex.rp0 source) {
        super(source);
    }
}
