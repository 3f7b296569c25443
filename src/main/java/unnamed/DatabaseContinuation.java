/*
 * Keeps the resumed result and suspension state for a Room database call, then re-enters
 * DBUtil.performSuspending with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import arr.pdfreader.documentreader.data.db.DocReaderDb_Impl;

public final class DatabaseContinuation extends ContinuationImpl {
    public int label;

    public DocReaderDb_Impl database;
    public Transform2 flow;

    public boolean started;
    public boolean finished;

    public Object result;

    public DatabaseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as resumed, which the Kotlin coroutine state machine
        // expects.
        this.label |= Integer.MIN_VALUE;
        return androidx.room.util.DBUtil.performSuspending(null, false, false, null, this);
    }
}
