package unnamed;

/** Debug-string helpers of the coroutines copy (kotlinx's DebugStrings). */
public final class DebugStrings {
    private DebugStrings() {
    }

    /** The object's identity hash in hex, as shown after '@' in debug strings. */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
