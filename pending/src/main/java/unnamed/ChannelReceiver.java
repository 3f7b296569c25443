/*
 * Implements a suspending check for whether a ScanJob channel has another element, keeping any
 * element it finds in state. Each pass claims a unique receive index from the channel's shared
 * counter. It splits that index into a segment id and a cell, then asks the channel to update that
 * cell. A result that is an element is stored in state, and a closed channel gives false or throws
 * its close cause. When the cell needs a waiter, the method builds a cancellable continuation,
 * keeps it in continuation and passes this receiver to the channel. onCancellation later hands the
 * segment and cell to that continuation, and the continuation is cleared once an element or a
 * close has settled the wait.
 */
package unnamed;

import kotlin.Result.Failure;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelReceiver implements CancelListener {
    /**
     * Channel whose receive counter, receive segment pointer, send count and close state drive
     * every pass of receive.
     */
    public final ScanJob channel;
    /**
     * Set only while a suspending receive has put this receiver into a cell, and reset to null
     * once that wait ends with an element or a close.
     */
    public ie0 continuation;
    /**
     * Holds initialState, closedState or the element last taken from a cell. Any other value makes
     * receive return true at once without claiming a new index.
     */
    public Object state;

    public ChannelReceiver(ScanJob scanJob) {
        this.channel = scanJob;
        this.state = ChannelConstants.initialState;
    }

    /**
     * Forwards the cause and index to the pending continuation when one is registered, and does
     * nothing otherwise. receive calls it itself, with the segment as the cause, right after the
     * channel reports that this receiver was parked.
     */
    @Override
    public final void onCancellation(CancelCause cause, int i) {
        ie0 pending = this.continuation;
        if (pending != null) {
            pending.a(cause, i);
        }
    }

    public final Object receive(nm3 completion) {
        try {
            Object current = this.state;
            ResumeToken initialState = ChannelConstants.initialState;
            boolean hasNext = true;
            // A scan is needed only when no element is held. A leftover element from an earlier
            // call skips the loop, so hasNext stays true.
            if (current == initialState || current == ChannelConstants.closedState) {
                AtomicReferenceFieldUpdater segmentUpdater = ScanJob.receiveSegmentUpdater;
                ScanJob scanJob = this.channel;
                // The starting segment comes from the channel's shared receive pointer. After that
                // the loop keeps its own reference and moves it forward on each retry.
                ChannelSegment channelSegment = (ChannelSegment) segmentUpdater.get(scanJob);
                while (true) {
                    // The close check runs before an index is claimed, so a closed channel is
                    // reported without using up another receive slot.
                    if (scanJob.isClosedForReceive()) {
                        this.state = ChannelConstants.closedState;
                        Throwable cause = scanJob.closeCause();
                        if (cause != null) {
                            int debugLevel = DebugFlags.level;
                            // A close with a cause throws that cause, through rethrow if it is a
                            // checked exception. A close with no cause makes the result false.
                            throw cause;
                        }
                        hasNext = false;
                        break;
                    }
                    // getAndIncrement gives each caller a distinct index. For example, if
                    // segmentSize were 32, index 70 would map to segment 2, cell 6.
                    long index = ScanJob.receiversUpdater.getAndIncrement(scanJob);
                    long segmentSize = ChannelConstants.segmentSize;
                    long segmentId = index / segmentSize;
                    int cell = (int) (index % segmentSize);
                    ChannelSegment segment;
                    if (channelSegment.id != segmentId) {
                        // When findSegment returns null, the loop starts over and claims a fresh
                        // index instead of using this one.
                        segment = scanJob.findSegment(segmentId, channelSegment);
                        if (segment == null) {
                            continue;
                        }
                    } else {
                        segment = channelSegment;
                    }
                    // No waiter is passed here, so the cell update can only report retry,
                    // needsWaiter or an element. A suspended result falls through to the
                    // unreachable check below.
                    Object result = scanJob.updateCell(segment, cell, index, null);
                    ResumeToken suspended = ChannelConstants.suspended;
                    if (result != suspended) {
                        ResumeToken retry = ChannelConstants.retry;
                        if (result == retry) {
                            // On retry, clearPrevious runs only when this index is below the
                            // channel's current send count. The loop then goes on from the segment
                            // just reached.
                            if (index < scanJob.sendCount()) {
                                segment.clearPrevious();
                            }
                            channelSegment = segment;
                            continue;
                        }
                        if (result == ChannelConstants.needsWaiter) {
                            // The continuation is stored in the field before this receiver is
                            // handed to updateCell, so it is already in place once the cell can
                            // reach this receiver.
                            ie0 waiter = MainDispatcherFactory.orCreateCancellable(Utf8Utils2.interceptedContinuation(completion));
                            awaiting:
                            {
                                try {
                                    this.continuation = waiter;
                                    Object next = scanJob.updateCell(segment, cell, index, this);
                                    // Suspended now means this receiver sits in the cell, so the
                                    // segment and cell are passed to the continuation through
                                    // onCancellation.
                                    if (next == suspended) {
                                        onCancellation(segment, cell);
                                    } else {
                                        // The retry path repeats the claim loop above, but it
                                        // always passes this receiver as the waiter. A needsWaiter
                                        // answer is therefore impossible there and throws.
                                        if (next == retry) {
                                            if (index < scanJob.sendCount()) {
                                                segment.clearPrevious();
                                            }
                                            ChannelSegment retrySegment = (ChannelSegment) ScanJob.receiveSegmentUpdater.get(scanJob);
                                            while (true) {
                                                if (scanJob.isClosedForReceive()) {
                                                    // If the channel closes while this path is retrying,
                                                    // the continuation is taken out of the field and
                                                    // resumed directly. It gets false for a plain close,
                                                    // or a failure that carries the close cause.
                                                    ie0 pending = this.continuation;
                                                    pending.getClass();
                                                    this.continuation = null;
                                                    this.state = ChannelConstants.closedState;
                                                    Throwable closeCause = scanJob.closeCause();
                                                    if (closeCause == null) {
                                                        pending.resumeWith(Boolean.FALSE);
                                                        break awaiting;
                                                    }
                                                    pending.resumeWith(new Failure(closeCause));
                                                    break awaiting;
                                                }
                                                long retryIndex = ScanJob.receiversUpdater.getAndIncrement(scanJob);
                                                long retrySegmentSize = ChannelConstants.segmentSize;
                                                long retrySegmentId = retryIndex / retrySegmentSize;
                                                int retryCell = (int) (retryIndex % retrySegmentSize);
                                                ChannelSegment retryCurrent;
                                                if (retrySegment.id != retrySegmentId) {
                                                    retryCurrent = scanJob.findSegment(retrySegmentId, retrySegment);
                                                    if (retryCurrent == null) {
                                                        continue;
                                                    }
                                                } else {
                                                    retryCurrent = retrySegment;
                                                }
                                                Object retryResult = scanJob.updateCell(retryCurrent, retryCell, retryIndex, this);
                                                if (retryResult == ChannelConstants.suspended) {
                                                    onCancellation(retryCurrent, retryCell);
                                                    break awaiting;
                                                }
                                                if (retryResult == ChannelConstants.retry) {
                                                    if (retryIndex < scanJob.sendCount()) {
                                                        retryCurrent.clearPrevious();
                                                    }
                                                    retrySegment = retryCurrent;
                                                    continue;
                                                }
                                                if (retryResult == ChannelConstants.needsWaiter) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // An element taken on the retry path is handled like
                                                // the fast path: clearPrevious, store the element in
                                                // state and release the continuation field.
                                                retryCurrent.clearPrevious();
                                                this.state = retryResult;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            segment.clearPrevious();
                                            this.state = next;
                                            this.continuation = null;
                                        }
                                        // This runs only when the retry loop or the direct branch
                                        // got an element. The close and suspended exits jump past
                                        // it by breaking out of awaiting.
                                        waiter.k(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    // Any throwable raised while the waiter is being set up
                                    // triggers the waiter's A call before the throwable is
                                    // rethrown unchanged.
                                    waiter.A();
                                    throw e;
                                }
                            }
                            return waiter.r();
                        }
                        segment.clearPrevious();
                        this.state = result;
                        break;
                    }
                    // Reached only when updateCell reports suspended for a call made without a
                    // waiter.
                    Checks.fail("unreachable");
                    return null;
                }
            }
            return hasNext;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping or declaring it. The cast to
     * T is erased, so receive and read can pass on a close cause as it stands.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
