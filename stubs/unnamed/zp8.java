// Stand-in for an internal of the measurement SDK's tag script runtime (R8 name zp8): a value of the runtime.
// Nothing here runs tag scripts; it only carries what its callers read.
package unnamed;

public interface zp8 {
}
