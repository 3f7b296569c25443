package unnamed;

/** The bundled copy of kotlinx's ParentJob side of JobSupport, as ChildLink calls it. */
public interface ParentJob {
    /** A child was cancelled with cause; true when this job handles it. */
    boolean onChildCancelled(Throwable cause);
}
