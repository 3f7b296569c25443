/*
 * Names the shared instance that wraps ColorRedProvider.INSTANCE as "getColorRed"; getName always
 * returns that constant.
 */
package unnamed;

public final class GetColorRedProperty extends ActionBase {
    public static final GetColorRedProperty instance = new GetColorRedProperty(ColorRedProvider.INSTANCE);
    public static final String methodName = "getColorRed";

    public GetColorRedProperty(ActionBase base) {
        super(base);
    }

    @Override
    public String getName() {
        return methodName;
    }
}
