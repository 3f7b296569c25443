/*
 * Names the getArrayOptColor function; the shared instance passes byte 0 to ArrayFunction, and
 * getName reports NAME.
 */
package unnamed;

public final class ArrayOptColorFunction extends ArrayFunction {
    public static final ArrayOptColorFunction INSTANCE = new ArrayOptColorFunction((byte) 0);
    public static final String NAME = "getArrayOptColor";

    public ArrayOptColorFunction(byte b) {
        super(b);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
