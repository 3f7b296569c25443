// Stand-in for an unidentified library holder (R8 name tf4), read through dq4 by
// DispatchingLambda kind 20 (its value a). Nothing in this build creates that kind.
package unnamed;

public final class tf4 {
    public final Object a;

    public tf4(Object a) {
        this.a = a;
    }
}
