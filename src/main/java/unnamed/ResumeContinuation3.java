/*
 * Continuation frame for a suspending method of SuspendOwner: it stores the resumed value, marks
 * the frame and calls owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl
{
    public SuspendOwner current;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumeContinuation3(final SuspendOwner owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, e.g. label 2 becomes Integer.MIN_VALUE +
        // 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
