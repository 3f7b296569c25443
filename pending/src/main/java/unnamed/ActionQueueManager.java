package unnamed;

import java.util.Iterator;

/**
 * Owns an ActionWorker, which is started in the constructor and runs as soon as the manager
 * exists.
 */
public final class ActionQueueManager {

    public final ActionWorker queue;

    public ActionQueueManager(JobQueue jobQueue) {
        this.queue = new ActionWorker(jobQueue);
        this.queue.start();
    }

    /**
     * Offers an action to the pending queue unless it is the current one or already done.
     * <p>
     * If an entry with the same key is already in the queue, it is removed before the new action is offered.
     * </p>
     *
     * @param action the action to attempt to offer
     */
    public final void removeAndOffer(QueuedAction action) {
        // The unlocked check is a fast path. It is repeated under the lock because the current key
        // and done can change in between.
        if (!action.key.equals(this.queue.currentKey) && !action.done) {
            LockedQueue q = this.queue.pending;
            q.lock.lock();
            try {
                if (!action.key.equals(this.queue.currentKey) && !action.done) {
                    LockedQueue queue2 = this.queue.pending;
                    queue2.lock.lock();
                    try {
                        Iterator itr = queue2.entries.iterator();
                        while (itr.hasNext()) {
                            // Only the first queued entry with the same key is removed.
                            if (((QueueEntry) itr.next()).key.equals(action.key)) {
                                itr.remove();
                                break;
                            }
                        }
                    } finally {
                        queue2.lock.unlock();
                    }
                    // The offer happens while the outer lock is held, so no other holder of that
                    // lock sees the queue between the removal and the offer.
                    this.queue.pending.offer(new QueueEntry(action, -1));
                }
            } finally {
                q.lock.unlock();
            }
        }
    }
}
