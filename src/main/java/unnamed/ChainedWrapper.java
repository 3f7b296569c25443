/*
 * Adds nothing to WrapperBase and only passes the fallback wrapper to its constructor.
 */
package unnamed;

public final class ChainedWrapper extends WrapperBase {

    public ChainedWrapper(WrapperBase fallback) {
        super(fallback);
    }
}
