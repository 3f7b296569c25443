/*
 * Carries the state of DocumentScanner.loadDocuments between suspensions: label and the L$ and I$
 * fields hold its progress and locals. When resumed, invokeSuspend stores the result, sets label's
 * sign bit and calls loadDocuments again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public Pair2 L$0;
    public List L$1;
    public SharedResource L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public final DocumentScanner this$0;

    public SuspendContinuation3(DocumentScanner documentScanner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentScanner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDocuments(this);
    }
}
