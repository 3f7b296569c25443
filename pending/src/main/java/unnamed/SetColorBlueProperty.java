package unnamed;

public final class SetColorBlueProperty extends PropertyBase {
    /**
     * Shared instance bound to ColorFunctions.setBlue; getMethodName always reports
     * "setColorBlue".
     */
    public static final SetColorBlueProperty instance = new SetColorBlueProperty(ColorFunctions.setBlue);
    public static final String methodName = "setColorBlue";

    public SetColorBlueProperty(SuspendFunction2 target) {
        super(target);
    }

    @Override
    public String getMethodName() {
        return methodName;
    }
}
