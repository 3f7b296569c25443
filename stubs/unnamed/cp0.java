// Stand-in for an R8-merged JSON reader exception class of a bundled library (the kind byte picks
// which exception it stood for); ErrorThrowers throws it for "... at path ..." data errors.
package unnamed;

public final class cp0 extends RuntimeException {
    public final byte kind;

    public cp0(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
