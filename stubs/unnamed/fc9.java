// Stand-in for an internal of the measurement SDK's tag script runtime (R8 name fc9): the event wrapped as a runtime value for an interceptor.
// Nothing here runs tag scripts; it only carries what its callers read.
package unnamed;

public final class fc9 implements zp8 {
    public final pu5 b;

    public fc9(pu5 b) {
        this.b = b;
    }
}
