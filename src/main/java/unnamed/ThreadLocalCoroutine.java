/*
 * A scope coroutine that saves a thread-context state in a per-thread slot, so that after its
 * continuation resumes the context is put back only once. The constructor or setThreadLocal stores
 * a context with its old state. afterResume first restores and clears that saved state. It then
 * resumes the inner continuation under that continuation's own context and restores it afterwards,
 * unless restoreThreadLocal reports the restore as already done.
 */
package unnamed;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalCoroutine extends ScopeCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal<>();

    public ThreadLocalCoroutine(Continuation uCont, CoroutineContext context) {
        // EmptyContext.INSTANCE is added to the context when it is missing, so the context passed
        // to the superclass always carries that element.
        super(context.get(EmptyContext.INSTANCE) == null ? context.plus(EmptyContext.INSTANCE) : context, uCont);
        if (!(uCont.getContext().get(ContinuationInterceptor.Key) instanceof ContinuationInterceptor)) {
            // When the continuation's context has no interceptor, the thread context is updated
            // and restored at once, and the old state is saved for afterResume.
            Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            setThreadLocal(context, updateThreadContext);
        }
    }

    public final boolean restoreThreadLocal() {
        // Returns false only when a state was saved and has since been taken out of this thread's
        // slot; the caller then skips its own restore.
        boolean alreadyCleared = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !alreadyCleared;
    }

    public final void setThreadLocal(CoroutineContext context, Object oldState) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new Pair2(context, oldState));
    }

    @Override
    public final void afterResume(Object obj) {
        if (this.threadLocalIsSet) {
            Pair2 headerPair = (Pair2) this.threadLocal.get();
            if (headerPair != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) headerPair.first, headerPair.second);
            }
            this.threadLocal.remove();
        }
        Object result = CompletionStateKt.recoverResult(obj, this.uCont);
        Continuation continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        ThreadLocalCoroutine undispatched = null;
        Object oldState = ThreadContextKt.updateThreadContext(context, null);
        if (oldState != ThreadContextKt.NO_THREAD_ELEMENTS) {
            undispatched = ResultUtils.prepareUndispatched(continuation, context, oldState);
        }

        try {
            this.uCont.resumeWith(result);
        } catch (Throwable th) {
            if (undispatched == null || undispatched.restoreThreadLocal()) {
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
            throw th;
        }
        if (undispatched != null && !undispatched.restoreThreadLocal()) {
            return;
        }
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
