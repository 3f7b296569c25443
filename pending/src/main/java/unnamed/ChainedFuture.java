/*
 * Builds a job that attaches to a parent and records, once at construction, whether any ancestor
 * reports itself terminal. The constructor reads the parent handle with a volatile Unsafe read
 * after initParentJob, then climbs ChildJob handles upward. isTerminal later returns that stored
 * answer without walking again.
 */
package unnamed;

import sun.misc.Unsafe;

public class ChainedFuture extends FutureBase implements CompletableTask {
    public final boolean isTerminal;

    public ChainedFuture(CancellableJob parent) {
        super(true);
        boolean terminal;
        ChildJob childJob;
        // The volatile read of the handle below only happens after initParentJob(parent) has been
        // called.
        initParentJob(parent);
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = FutureBase.parentHandleOffset;
        ParentHandle handle = (ParentHandle) unsafe.getObjectVolatile(this, offset);
        if (handle instanceof ChildJob) {
            childJob = (ChildJob) handle;
        } else {
            childJob = null;
        }
        if (childJob != null) {
            // Walk up the parent chain until a terminal job is found or the chain ends
            FutureBase job = childJob.getJob();
            // The walk stops at the first ancestor whose isTerminal is true, or at the first job
            // whose handle is not a ChildJob. For a chain this→A→B where only B is terminal, A is
            // checked, its handle leads to B, and B gives true.
            while (true) {
                if (job.isTerminal()) {
                    terminal = true;
                    break;
                }
                ParentHandle jobHandle = (ParentHandle) UnsafeHolder.UNSAFE.getObjectVolatile(job, offset);
                if (jobHandle instanceof ChildJob) {
                    childJob = (ChildJob) jobHandle;
                } else {
                    childJob = null;
                }
                if (childJob == null) {
                    terminal = false;
                    break;
                }
                job = childJob.getJob();
            }
        } else {
            terminal = false;
        }
        this.isTerminal = terminal;
    }

    @Override
    public final boolean isTerminal() {
        return this.isTerminal;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }

    public final boolean isSettledNow() {
        // Completes this job with Unit.INSTANCE and returns makeCompleting's boolean result.
        return makeCompleting(Unit.INSTANCE);
    }
}
