/*
 * Action named "setColorAlpha", with one shared instance built with SetColorAlphaAction2.INSTANCE
 * as parent and inherit byte 0.
 */
package unnamed;

public final class SetColorAlphaAction extends ActionBase {

    public static final SetColorAlphaAction INSTANCE = new SetColorAlphaAction(SetColorAlphaAction2.INSTANCE, (byte) 0);
    public static final String methodName = "setColorAlpha";

    @Override
    public String getName() {
        return methodName;
    }

    public SetColorAlphaAction(ActionBase parent, byte inherit) {
        super(parent, inherit);
    }
}
