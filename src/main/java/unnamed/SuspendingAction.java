/*
 * Runs a suspend block on the object from getDelegate. If the block suspends, the suspension
 * marker is returned so the caller suspends as well; otherwise the block's result is replaced by
 * Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public interface SuspendingAction extends SdkComponent {

    dramerex.ct0 getDelegate();

    default Object executeSuspending(BinaryOperation suspendBlock, ContinuationImpl completion) {
        Object result = suspendBlock.invoke(getDelegate(), completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
