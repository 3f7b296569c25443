/*
 * Named property tied to the blue color component: the shared INSTANCE wraps ColorComponent.BLUE,
 * and getName reports getColorBlue.
 */
package unnamed;

public final class ColorBlueProperty extends ActionBase {
    public static final String COLOR_BLUE_GETTER;
    public static final ColorBlueProperty INSTANCE;
    
    static {
        INSTANCE = new ColorBlueProperty((Transform2) ColorComponent.BLUE);
        COLOR_BLUE_GETTER = "getColorBlue";
    }

    public ColorBlueProperty(final Transform2 functionProvider) {
        super(functionProvider);
    }

    @Override
    public final String getName() {
        return ColorBlueProperty.COLOR_BLUE_GETTER;
    }

}
