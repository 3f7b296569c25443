/*
 * Singleton typed function named getDictInteger; it passes byte 4 unchanged to the base
 * constructor.
 */
package unnamed;

public final class DictIntegerMethod extends TypedFunction {
    public static final DictIntegerMethod INSTANCE = new DictIntegerMethod((byte) 4);
    public static final String methodName = "getDictInteger";

    @Override
    public final String getName() {
        return methodName;
    }

    public DictIntegerMethod(byte b) {
        super(b);
    }
}
