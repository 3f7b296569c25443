/*
 * Gives the ActionBase getter machinery a property reported by name as getColorGreen; DEFAULT
 * wraps the green color component as its getter and is shared by all callers.
 */
package unnamed;

public final class ColorGreenProperty extends ActionBase {
    public static final String GREEN_PROPERTY_NAME = "getColorGreen";
    public static final ColorGreenProperty DEFAULT = new ColorGreenProperty((Transform2) ColorComponent.GREEN);

    @Override
    public final String getName() {
        return GREEN_PROPERTY_NAME;
    }

    public ColorGreenProperty(Transform2 getter) {
        super(getter);
    }
}
