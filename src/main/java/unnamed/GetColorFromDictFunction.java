package unnamed;

/**
 * Named "getColorFromDict" function. It passes byte 2 to its parent and is used through its single
 * INSTANCE.
 */
public final class GetColorFromDictFunction extends TypedFunction {
    public static final GetColorFromDictFunction INSTANCE = new GetColorFromDictFunction((byte) 2);
    public static final String NAME = "getColorFromDict";

    public GetColorFromDictFunction(byte b) {
        super(b);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
