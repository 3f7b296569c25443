// Stand-in for an internal of the measurement SDK's tag script runtime (R8 name kg7): the evaluation context an interceptor runs in.
// Nothing here runs tag scripts; it only carries what its callers read.
package unnamed;

public final class kg7 {
}
