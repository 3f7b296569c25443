package unnamed;

/**
 * The bundled copy of kotlinx's JobNode (ChildLink extends it): a completion handler installed on
 * a job, which the job sets into job when it installs the node.
 */
public abstract class JobHandlerNode {
    /** The job this node is installed on. */
    public ParentJob job;

    public final ParentJob getJob() {
        return this.job;
    }

    /** True when the node is told of the job's cancellation (not only of its completion). */
    public abstract boolean getHandlesException();

    /** Called with the cause when the job is cancelled. */
    public abstract void parentCancelled(Throwable cause);
}
