/*
 * Names the shared instance that wraps ColorComponent.SET_BLUE as "setColorBlue"; getName always
 * returns that constant.
 */
package unnamed;

public final class SetColorBlueProperty extends ActionBase {
    public static final SetColorBlueProperty instance = new SetColorBlueProperty((BinaryOperation) ColorComponent.SET_BLUE);
    public static final String methodName = "setColorBlue";

    public SetColorBlueProperty(BinaryOperation target) {
        super(target);
    }

    @Override
    public String getName() {
        return methodName;
    }
}
