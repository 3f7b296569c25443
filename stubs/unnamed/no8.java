// Stand-in for an internal of the measurement SDK's tag script runtime (R8 name no8): an event's parameter set, cloned before an interceptor may change it.
// Nothing here runs tag scripts; it only carries what its callers read.
package unnamed;

public final class no8 implements Cloneable {
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
