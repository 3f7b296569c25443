/*
 * Kotlin coroutine continuation for DocumentScanner.removeDeletedDocuments. It holds the state
 * machine's label, the last result and a saved HashSet, and resuming calls that method again with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.HashSet;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HashSet L$0;
    public final DocumentScanner this$0;

    public ResumableContinuation(DocumentScanner $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this as a resumption, so removeDeletedDocuments
        // reuses this continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeDeletedDocuments(null, this);
    }
}
