/*
 * Base for a suspended computation that keeps the coroutine context taken from its completion and
 * lazily wraps itself for dispatch. intercepted() looks up the context's ContinuationInterceptor
 * once, then caches either a DispatchedContinuation around this object or this object itself.
 * releaseIntercepted() undoes that wrapping, so it is meant to run after intercepted(). Once
 * released, the cache holds ContinuationMarker.COMPLETED, and because that is non-null, a later
 * intercepted() returns the marker instead of building a new wrapper.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public abstract class CoroutineImpl extends ContinuationImpl {
    /**
     * Transient cache that stays null until intercepted() first runs.
     */
    private transient Continuation intercepted;
    private final CoroutineContext _context;

    /**
     * With a null completion the stored context is null, and getContext() then throws
     * NullPointerException.
     */
    public CoroutineImpl(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        if (context == null) {
            throw new NullPointerException();
        }

        return context;
    }

    public final Continuation intercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted == null) {
            CoroutineDispatcher interceptor = (CoroutineDispatcher) this.getContext().get(ContinuationInterceptor.Key);
            Continuation continuation;
            if (interceptor != null) {
                continuation = new DispatchedContinuation(interceptor, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;

            return continuation;
        } else {
            return intercepted;
        }
    }

    @Override
    public void releaseIntercepted() {
        Continuation intercepted = this.intercepted;
        // Only a real wrapper needs releasing; when no interceptor was present the cache held this
        // object, and the method goes straight to setting the marker.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            if (element == null) {
                throw new NullPointerException();
            }

            DispatchedContinuation dispatched = (DispatchedContinuation) intercepted;

            // wait until the continuation is no longer in the pending state
            while (UnsafeHolder.UNSAFE.getObjectVolatile(dispatched, DispatchedRef.STATE_OFFSET) == DispatchedContinuationKt.REUSABLE_CLAIMED) {
            }

            Object state = UnsafeHolder.UNSAFE.getObjectVolatile(dispatched, DispatchedRef.STATE_OFFSET);
            CancellableContinuationImpl cancellable = state instanceof CancellableContinuationImpl ? (CancellableContinuationImpl) state : null;
            if (cancellable != null) {
                cancellable.detachChild$kotlinx_coroutines_core();
            }
        }

        this.intercepted = ContinuationMarker.COMPLETED;
    }

    public CoroutineImpl(Continuation completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }
}
