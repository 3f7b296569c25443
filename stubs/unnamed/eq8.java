// Stand-in for an internal of the measurement SDK's tag script runtime (R8 name eq8): an interceptor function called with the event.
// Nothing here runs tag scripts; it only carries what its callers read.
package unnamed;

public interface eq8 {
    zp8 a(kg7 context, java.util.List arguments);
}
