// Stand-in for an internal of the measurement SDK's tag script runtime (R8 name pu5): the event being intercepted; d holds its parameters (no8).
// Nothing here runs tag scripts; it only carries what its callers read.
package unnamed;

public final class pu5 {
    public Object d;

    public pu5(Object d) {
        this.d = d;
    }
}
