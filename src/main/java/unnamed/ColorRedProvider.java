/*
 * A singleton action named "getColorRed" whose work is the ColorComponent.RED function handed to
 * ActionBase. getName returns that fixed name.
 */
package unnamed;

public final class ColorRedProvider extends ActionBase {
    public static final ColorRedProvider INSTANCE;
    public static final String NAME;

    public ColorRedProvider(Transform2 function) {
        super(function);
    }

    static {
        ColorRedProvider colorRedProvider = new ColorRedProvider((Transform2) ColorComponent.RED);
        INSTANCE = colorRedProvider;
        NAME = "getColorRed";
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
