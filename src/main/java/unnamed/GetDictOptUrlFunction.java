/*
 * Singleton TypedFunction built with type code 13, whose getName returns "getDictOptUrl".
 */
package unnamed;

public final class GetDictOptUrlFunction extends TypedFunction {
    public static final GetDictOptUrlFunction INSTANCE = new GetDictOptUrlFunction((byte) 13);
    public static final String methodName;

    static {
        methodName = "getDictOptUrl";
    }

    @Override
    public final String getName() {
        return methodName;
    }

    public GetDictOptUrlFunction(byte type) {
        super(type);
    }
}
