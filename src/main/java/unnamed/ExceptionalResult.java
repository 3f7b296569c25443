/*
 * Pairs a Throwable with a handled flag kept as a volatile int, 1 for handled and 0 otherwise. The
 * flag's field offset is found once through Unsafe when the class loads, so the flag can be
 * accessed by offset.
 */
package unnamed;

public class ExceptionalResult {

    public final Throwable cause;

    private volatile int _handled$volatile;
    public static final long handledOffset;

    static {
        try {
            handledOffset = UnsafeHolder.UNSAFE.objectFieldOffset(
                    ExceptionalResult.class.getDeclaredField("_handled$volatile")

            );
        } catch (Throwable ex) {
            // rethrow lets the failure leave the static initializer unchanged, checked or not. The
            // throw keyword here only satisfies the compiler.
            throw rethrow(ex);
        }
    }

    public ExceptionalResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName()
                + '['
                + this.cause
                + ']';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
