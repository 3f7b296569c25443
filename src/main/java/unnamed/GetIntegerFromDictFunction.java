package unnamed;

/**
 * Named "getIntegerFromDict" function. It passes byte 4 to its parent and is used through its
 * single INSTANCE.
 */
public final class GetIntegerFromDictFunction extends TypedFunction {
    public static final GetIntegerFromDictFunction INSTANCE = new GetIntegerFromDictFunction((byte) 4);
    public static final String NAME = "getIntegerFromDict";

    public GetIntegerFromDictFunction(byte b) {
        super(b);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
