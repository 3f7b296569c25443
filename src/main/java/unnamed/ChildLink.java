/*
 * Links a child job to its parent job. Cancellation can then travel both ways: the child reports
 * to the job from getJob, and the parent forwards its cancellation to the child.
 */
package unnamed;

public final class ChildLink extends JobHandlerNode implements ChildJobHandle {
    public final CancellableChild parent;

    public ChildLink(CancellableChild parent) {
        this.parent = parent;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().onChildCancelled(cause);
    }

    @Override
    public final ParentJob getParent() {
        return getJob();
    }

    @Override
    public final boolean getHandlesException() {
        // Always true, so exceptions from this child are passed to its parent.
        return true;
    }

    @Override
    public final void parentCancelled(Throwable cause) {
        // The child receives getJob as the job being cancelled.
        this.parent.onParentCancelled(getJob());
    }
}
