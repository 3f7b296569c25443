/*
 * Typed function named "getArray" that reports a nullable result. It is exposed as a single
 * INSTANCE built with kind 0, and every other behavior is inherited from TypedFunction.
 */
package unnamed;

public final class GetArrayFunction extends TypedFunction {

    public static final GetArrayFunction INSTANCE;

    public static final String NAME = "getArray";

    public static final boolean NULLABLE = true;

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final boolean isNullable() {
        return NULLABLE;
    }

    public GetArrayFunction(byte kind) {
        super(kind);
    }

    static {
        GetArrayFunction getArrayFunction = new GetArrayFunction((byte) 0);
        INSTANCE = getArrayFunction;
    }
}
