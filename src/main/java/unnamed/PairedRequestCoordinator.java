/*
 * Makes a fallback request start only after the primary fails, and acts as one request toward its
 * own parent. Each child has an int state, set and read under the shared lock: 1 running, 2
 * paused, 3 cleared, 4 succeeded, 5 failed. Both start at 3. begin starts only the primary, a
 * primary failure begins the secondary, and the secondary's outcome is forwarded to the parent.
 * Both child fields must be assigned before begin, clear or isAnyResourceSet, since these
 * dereference them.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * Coordinates two requests by delegating to a "main" request, and a secondary "error" request if there is an error.
 */
public final class PairedRequestCoordinator implements RequestCoordinator, Request {
    /**
     * Lock supplied by the caller; every state access except isEquivalentTo holds it.
     */
    public final Object lock;
    public volatile Request first;
    public volatile Request second;
    public final RequestCoordinator parent;
    public int firstState;
    public int secondState;

    public PairedRequestCoordinator(Object requestLock, RequestCoordinator parent) {
        this.firstState = 3;
        this.secondState = 3;
        this.lock = requestLock;
        this.parent = parent;
    }

    @Override
    public final void begin() {
        synchronized (lock) {
            // Calling begin again while the primary runs does nothing; the secondary is started
            // only by onRequestFailed.
            if (firstState != 1) {
                firstState = 1;
                first.begin();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (lock) {
            // Only running children are paused; a finished or cleared child keeps its state.
            if (firstState == 1) {
                firstState = 2;
                first.pause();
            }
            if (secondState == 1) {
                secondState = 2;
                second.pause();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            // The primary is always cleared; the secondary only if it has left state 3, so an
            // unstarted fallback is left alone.
            firstState = 3;
            first.clear();
            if (secondState != 3) {
                secondState = 3;
                second.clear();
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            RequestCoordinator requestCoordinator = parent;
            // Only the primary may report being cleared, and only if any parent allows this
            // coordinator to.
            return (requestCoordinator == null || requestCoordinator.canNotifyCleared(this)) && request.equals(first);
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        // Which child asks is ignored; the answer depends on the parent alone.
        synchronized (lock) {
            RequestCoordinator parent = this.parent;
            if (parent == null) {
                return true;
            } else {
                return parent.canSetImage(this);
            }
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean z1;
        synchronized (lock) {
            RequestCoordinator requestCoordinator = parent;
            boolean z2;
            if (requestCoordinator != null && !requestCoordinator.canNotifyStatusChanged(this)) {
                z2 = false;
            } else {
                // Before the primary fails, only it may report status changes. After that, only
                // the secondary may, and only once it has succeeded or failed; e.g. a failed
                // primary with a running secondary gives false.
                int i = firstState;
                if (i != 5) {
                    z2 = request.equals(first);
                } else if (request.equals(second)) {
                    i = secondState;
                    z2 = (i == 4 || i == 5) ? true : false;
                } else {
                    z2 = false;
                }
            }
            z1 = z2;
        }
        return z1;
    }

    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            // Paused children (state 2) do not count as running.
            if (firstState == 1 || secondState == 1) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (lock) {
            // Both children start at 3, so a new coordinator counts as cleared.
            if (firstState == 3 && secondState == 3) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (lock) {
            if (!first.isAnyResourceSet() && !second.isAnyResourceSet()) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (lock) {
            // A secondary failure ends the pair and is passed to the parent as this coordinator's
            // failure.
            if (request.equals(second)) {
                secondState = 5;
                RequestCoordinator requestCoordinator = parent;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestFailed(this);
                    return;
                }
                return;
            }
            // Any other request is taken to be the primary. It is marked failed and the secondary
            // begins unless already running; this failure is not passed to the parent.
            firstState = 5;
            int second = secondState;
            if (second != 1) {
                secondState = 1;
                this.second.begin();
            }
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (lock) {
            // A request matching neither child is not recorded but still makes the parent see a
            // success.
            if (request.equals(first)) {
                firstState = 4;
            } else if (request.equals(second)) {
                secondState = 4;
            }
            RequestCoordinator requestCoordinator = parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Compares children pairwise without taking the lock.
        if (request instanceof PairedRequestCoordinator) {
            PairedRequestCoordinator other = (PairedRequestCoordinator) request;
            if (first.isEquivalentTo(other.first) && second.isEquivalentTo(other.second)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            // Success of either child completes the pair, so a fallback success counts.
            if (firstState == 4 || secondState == 4) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        // Returns the topmost coordinator by asking each parent in turn, or this one when there is
        // no parent.
        RequestCoordinator rootRequestCoordinator;
        RequestCoordinator requestCoordinator;
        synchronized (lock) {
            requestCoordinator = parent;
            rootRequestCoordinator = this;
            if (requestCoordinator != null) {
                rootRequestCoordinator = requestCoordinator.getRoot();
            }
        }
        return rootRequestCoordinator;
    }

}
