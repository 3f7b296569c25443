/*
 * Continuation that, when resumed, records the result, sets the top bit of labelBits and re-enters
 * owner.run with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object savedValue;
    public ResumeTarget savedTarget;
    public Object result;
    public int labelBits;
    public final SuspendTask owner;


    public ResumeContinuation2(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The bit is set on this object, so it travels with the continuation into run.
        this.labelBits |= 0x80000000;
        return this.owner.run(this);
    }
}
