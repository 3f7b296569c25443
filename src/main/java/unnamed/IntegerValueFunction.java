/*
 * Expression function "getIntegerValue" that reads a variable by name from the holder's primary
 * EventDispatcher. It returns the value only when it is a Long, and otherwise returns the default
 * given as the second argument. The signature (string, integer) returning integer is kept in
 * static fields, and the function is exposed as INSTANCE. isPure reports false, because the result
 * depends on current variable values.
 */
package unnamed;

import java.util.List;

public final class IntegerValueFunction extends FunctionBase {

    public static final IntegerValueFunction INSTANCE = new IntegerValueFunction();

    public static final List ARGUMENT_TYPES;

    public static final PdfValueType RETURN_TYPE;

    static {
        PdfValueType stringType = PdfValueType.STRING;
        PdfValueType pdfValueType = PdfValueType.INTEGER;
        List argumentTypes = CollectionUtils2.listOf(new FunctionArgument[] { new FunctionArgument(stringType), new FunctionArgument(pdfValueType) });
        ARGUMENT_TYPES = argumentTypes;
        RETURN_TYPE = pdfValueType;
    }

    @Override
    public final Object evaluate(AppComponentHolder holder, EvaluationState environment, List arguments) {
        Object name = arguments.get(0);
        name.getClass();
        String variableName = (String) name;

        Object fallback = arguments.get(1);
        fallback.getClass();
        // The default must be a Long, matching the values of PdfValueType.INTEGER.
        Long defaultValue = (Long) fallback;

        Object value = ((EventDispatcher) holder.primary).get(variableName);
        Long result;
        // A variable that holds an Integer 5 rather than a Long fails this test, so the default is
        // returned.
        if (value instanceof Long) {
            result = (Long) value;
        } else {
            result = null;
        }

        // Falls back to the second argument when the variable is missing or not an integer
        if (result == null) {
            return defaultValue;
        }
        return result;
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "getIntegerValue";
    }

    @Override
    public final PdfValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return false;
    }
}
