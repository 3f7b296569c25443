/*
 * Expression function "toBoolean". It takes one integer argument, maps 0 to false and 1 to true,
 * and reports a function error for any other value. It declares itself pure, with one INTEGER
 * argument and a BOOLEAN result.
 */
package unnamed;

import java.util.List;

public final class ToBooleanFunction extends FunctionBase {

    public static final ToBooleanFunction INSTANCE = new ToBooleanFunction();

    public static final List ARGUMENT_TYPES = ListFactory.listOf(new FunctionArgument(PdfValueType.INTEGER));

    public static final PdfValueType RETURN_TYPE = PdfValueType.BOOLEAN;

    public static final boolean PURE;

    @Override
    public boolean isPure() {
        return PURE;
    }

    static {

        PURE = true;

    }

    @Override
    public Object evaluate(AppComponentHolder holder, EvaluationState evaluationContext, List args) {

        boolean result;

        // Only the first argument is read, matching the single declared argument type.
        Object value = CollectionUtils.first(args);

        value.getClass();

        // The value must be a boxed Long, or this cast throws ClassCastException.
        long number = (Long) value;

        if (number == 0L) {

            result = false;

        } else if (number == 1L) {

            result = true;

        } else {

            // Example: 2 reports "Unable to convert value to Boolean." for toBoolean with the
            // given arguments.
            DocumentSvgConverter.throwFunctionError("toBoolean", args, "Unable to convert value to Boolean.", null);

            // Ends the branch if the call above returns, by raising NullPointerException, so
            // result is never read unset.
            throw null;

        }

        Boolean resultObj = result;

        return resultObj;
    }

    @Override
    public List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public String getName() {
        return "toBoolean";
    }

    @Override
    public PdfValueType getReturnType() {
        return RETURN_TYPE;
    }

}
