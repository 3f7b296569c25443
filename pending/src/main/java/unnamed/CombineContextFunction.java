package unnamed;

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
        CoroutineContextNode ctx = (CoroutineContextNode) acc;
        ContextElement element2 = (ContextElement) element;

        if (!(element2 instanceof CopyableContextElement)) {
            return ctx.plus((CoroutineContextNode) element2);
        }

        ObjectRef ref = this.scope;

        ContextElement left = ((CoroutineContextNode) ref.element).get(element2.getKey());

        if (left == null) {
            return ctx.plus(
                    copyOnMerge
                            ? ((CopyableContextElement) element2).copyForChild()
                            : (CopyableContextElement) element2
            );
        }

        ref.element = ((CoroutineContextNode) ref.element).minusKey(element2.getKey());

        return ctx.plus(((CopyableContextElement) element2).mergeForChild(left));
    }
}
