/*
 * Named action setColorBlue, kept as one shared instance that wraps SetColorBlueProperty.instance
 * with byte argument 0.
 */
package unnamed;

public final class SetColorBlueAction extends ActionBase {
    public static final SetColorBlueAction INSTANCE = new SetColorBlueAction(SetColorBlueProperty.instance, (byte) 0);
    public static final String NAME = "setColorBlue";

    @Override
    public final String getName() {
        return NAME;
    }

    public SetColorBlueAction(ActionBase action, byte b) {
        super(action, b);
    }
}
