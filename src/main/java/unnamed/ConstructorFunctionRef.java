/*
 * Function reference that builds a new ConstructorTarget on each no-argument invoke. The shared
 * INSTANCE describes the no-argument constructor to ReflectiveCall.
 */
package unnamed;

public final class ConstructorFunctionRef extends ReflectiveCall implements ResultProvider2 {
    public static final ConstructorFunctionRef INSTANCE = new ConstructorFunctionRef(0, ConstructorTarget.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ConstructorTarget();
    }

    public ConstructorFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
