package unnamed;

/** The bundled copy of kotlinx's ChildHandle: the link from a parent job to one child. */
public interface ChildJobHandle {
    /** The parent job. */
    ParentJob getParent();

    /** The child was cancelled with cause; true when the parent handles it. */
    boolean childCancelled(Throwable cause);
}
