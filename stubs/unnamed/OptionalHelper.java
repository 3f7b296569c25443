// Stand-in for an unidentified library holder of an optional value: DelegatingSupplier kind 5
// extracts the value (null when absent) and wraps it in a ValueWrapper, failing when absent.
// Nothing in this build creates that kind.
package unnamed;

public final class OptionalHelper {
    public final Object value;

    public OptionalHelper(Object value) {
        this.value = value;
    }

    public static Object extract(OptionalHelper holder) {
        return holder.value;
    }
}
