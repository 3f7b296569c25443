// Stand-in for the R8-renamed Play services Preconditions copy used by the bundled task code:
// z(message, condition) is checkState with the message first.
package unnamed;

public final class b04 {
    private b04() {}

    public static void z(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
