/*
 * Names the getDictNumber function; the shared instance passes byte 5 to TypedFunction, and
 * getName reports NAME.
 */
package unnamed;

public final class DictNumberFunction extends TypedFunction {
    public static final DictNumberFunction INSTANCE = new DictNumberFunction((byte) 5);
    public static final String NAME = "getDictNumber";

    public DictNumberFunction(byte b) {
        super(b);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
