/*
 * Defines the expression function "getStringValue", declared with two string arguments and
 * returning a string. The static argument list, return type and instance are built once at class
 * load. evaluate looks the key up in the store held by the holder's primary field.
 */
package unnamed;

import java.util.List;

public final class GetStringValueFunction extends FunctionBase {
    public static final GetStringValueFunction INSTANCE;
    public static final List argumentTypes;
    public static final PdfValueType returnType;

    static {
        INSTANCE = new GetStringValueFunction();
        PdfValueType stringType = PdfValueType.STRING;
        argumentTypes = CollectionUtils2.listOf(new FunctionArgument[]{
                new FunctionArgument(stringType), new FunctionArgument(stringType)});
        returnType = stringType;
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final PdfValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return false;
    }

    @Override
    public final String getName() {
        return "getStringValue";
    }

    /**
     * Looks up a stored value by key and returns it when it is a string,
     * otherwise the given default value.
     */
    @Override
    public final Object evaluate(AppComponentHolder holder, EvaluationState state, List args) {
        Object arg = args.get(0);
        // Each argument is checked before the lookup. getClass throws NullPointerException on
        // null, the cast throws ClassCastException on a non-string, and a list shorter than two
        // throws IndexOutOfBoundsException.
        arg.getClass();
        String key = (String) arg;
        arg = args.get(1);
        arg.getClass();
        String defaultValue = (String) arg;
        // Only a stored String is returned. For example, if 5 is stored under "n" and the default
        // is "x", the call returns "x". A missing key also yields the default.
        Object stored = ((EventDispatcher) holder.primary).get(key);
        String safes = null;
        if (stored instanceof String) {
            safes = (String) stored;
        }

        return safes == null ? defaultValue : safes;
    }
}
