/*
 * Provides a singleton function named getBooleanValue that takes a string key and a boolean
 * fallback and returns a boolean. evaluate reads the key from the holder's primary object, cast to
 * EventDispatcher, and returns the stored value when it is a Boolean, otherwise the fallback.
 * isPure returns false because the result depends on state read at call time.
 */
package unnamed;

import java.util.List;

public final class GetBooleanValueFunction extends FunctionBase {
    public static final List argumentTypes;
    public static final PdfValueType returnType;
    public static final GetBooleanValueFunction instance;

    @Override
    public final String getName() {
        return "getBooleanValue";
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

    /** Returns the stored boolean for the key, or the given fallback when none is stored. */
    @Override
    public final Object evaluate(AppComponentHolder holder, EvaluationState unused, List args) {
        String key = (String) args.get(0);
        Boolean fallback = (Boolean) args.get(1);
        Object stored = ((EventDispatcher) holder.primary).get(key);
        Boolean value;
        // A stored value of another type, such as the string "true", is treated as missing and
        // yields the fallback.
        if (stored instanceof Boolean) {
            value = (Boolean) stored;
        } else {
            value = null;
        }
        if (value == null) {
            return fallback;
        }
        return value;
    }

    static {
        GetBooleanValueFunction function = new GetBooleanValueFunction();
        instance = function;
        argumentTypes = ListUtils.listOf(new FunctionArgument[]{
                new FunctionArgument(PdfValueType.STRING), new FunctionArgument(PdfValueType.BOOLEAN)
        });
        returnType = PdfValueType.BOOLEAN;
    }
}
