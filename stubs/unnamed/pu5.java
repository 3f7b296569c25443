// Stand-in for an internal of the measurement SDK's tag script runtime (R8 name pu5): the event being intercepted; d holds its parameters (no8).
// Nothing here runs tag scripts; it only carries what its callers read.
package unnamed;

public final class pu5 {
    public Object d;
    // The handler MainThreadExecutor2 mode 1 (never built) posts commands to; nothing sets it.
    public Object handler;

    public pu5(Object d) {
        this.d = d;
    }
}
