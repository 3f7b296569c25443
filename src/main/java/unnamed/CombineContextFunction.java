/*
 * Folds coroutine context elements one at a time into an accumulated context, as the step of a
 * two-argument fold. Elements that are not CopyableContextElement are added unchanged. A copyable
 * element is merged with the element of the same key in the shared scope reference, and that key
 * is then removed from the reference. If the reference has no such element, the element is copied
 * when copyOnMerge is set and added unchanged otherwise.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref.ObjectRef;
public final class CombineContextFunction implements BinaryOperation {
    public final ObjectRef scope;
    public final boolean copyOnMerge;

    public CombineContextFunction(ObjectRef objectRef, boolean z) {
        this.scope = objectRef;
        this.copyOnMerge = z;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        CoroutineContext ctx = (CoroutineContext) acc;
        CoroutineContext.Element element2 = (CoroutineContext.Element) element;

        if (!(element2 instanceof CopyableContextElement)) {
            return ctx.plus((CoroutineContext) element2);
        }

        ObjectRef ref = this.scope;

        CoroutineContext.Element left = ((CoroutineContext) ref.element).get(element2.getKey());

        if (left == null) {
            return ctx.plus(
                    copyOnMerge
                            ? ((CopyableContextElement) element2).copyForChild()
                            : (CopyableContextElement) element2
            );
        }

        // Dropping the key from the shared reference means a later call with the same key finds no
        // left element and takes the copy-or-add path instead of merging twice.
        ref.element = ((CoroutineContext) ref.element).minusKey(element2.getKey());

        return ctx.plus(((CopyableContextElement) element2).mergeForChild(left));
    }
}
