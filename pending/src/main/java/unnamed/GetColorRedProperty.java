package unnamed;

public final class GetColorRedProperty extends PropertyBase {
    /**
     * Shared instance bound to ColorRedProvider.INSTANCE; getMethodName always reports
     * "getColorRed".
     */
    public static final GetColorRedProperty instance = new GetColorRedProperty(ColorRedProvider.INSTANCE);
    public static final String methodName = "getColorRed";

    public GetColorRedProperty(PropertyBase base) {
        super(base);
    }

    @Override
    public String getMethodName() {
        return methodName;
    }
}
