// Stand-in for an unidentified library wrapper of a present value (DelegatingSupplier kind 5).
// Nothing in this build creates that kind.
package unnamed;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
