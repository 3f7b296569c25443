/*
 * A continuation frame for AdHelper.clearIdleLoaders that keeps the suspended loop's position
 * (index and iterator) so the loop can resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class CoroutineState extends ContinuationImpl {
    public int label;
    public Object result;
    public int index;
    public Iterator iterator;

    public CoroutineState(Continuation baseContinuationImpl) {
        super(baseContinuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the frame as resumed, so clearIdleLoaders continues
        // from the saved label.
        this.label |= Integer.MIN_VALUE;
        return AdHelper.clearIdleLoaders(this);
    }
}
