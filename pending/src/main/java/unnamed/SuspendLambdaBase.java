package unnamed;

public abstract class SuspendLambdaBase extends ContinuationBase implements ArityFunction {
    public final byte arity;

    public SuspendLambdaBase(int arity, Continuation continuation) {
        super(continuation);
        // Narrowed to byte, so arities above 127 wrap.
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        // Without a completion, the lambda's own rendering is used. Otherwise the continuation's
        // string is used.
        if (getCompletion() == null) {
            ReflectionHelper.factory.getClass();
            String obj = LambdaRenderer.render(this);
            return obj;
        }
        String obj2 = super.toString();
        return obj2;
    }
}
