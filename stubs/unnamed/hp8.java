// Stand-in for an internal of the measurement SDK's tag script runtime (R8 name hp8): a number value (b) returned by an interceptor.
// Nothing here runs tag scripts; it only carries what its callers read.
package unnamed;

public final class hp8 implements zp8 {
    public final Double b;

    public hp8(Double b) {
        this.b = b;
    }
}
