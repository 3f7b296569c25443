/*
 * Function named getStringFromArray, shared as INSTANCE, which is built with byte tag 6; getName
 * always returns that fixed name.
 */
package unnamed;

public final class StringFromArrayOp extends BaseFunction {
    public static final StringFromArrayOp INSTANCE;
    public static final String NAME;

    static {
        StringFromArrayOp stringFromArrayOp = new StringFromArrayOp((byte) 6);
        INSTANCE = stringFromArrayOp;
        NAME = "getStringFromArray";
    }

    public StringFromArrayOp(byte b) {
        super(b);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
