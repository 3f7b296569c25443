/*
 * Suspension state for SessionStore2.process. The fields keep the values process needs across a
 * suspension, and invokeSuspend re-enters process with this object after storing the resumed
 * result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import kotlinx.coroutines.sync.Mutex;
import java.util.Map;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int flags;

    public Dependency step;
    public Mutex holder;
    public Iterator iterator;
    public Map cache;
    public Map pendingMap;
    public Object previous;
    public final SessionStore2 owner;

    public DelegatingContinuation(SessionStore2 store, ContinuationImpl continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Setting the sign bit of flags before re-entry is the marker Kotlin coroutine state
        // machines check to tell a resume apart from a first call.
        this.flags |= Integer.MIN_VALUE;

        // call enclosing store logic
        return this.owner.process(this);
    }
}
