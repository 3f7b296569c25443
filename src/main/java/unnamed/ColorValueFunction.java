/*
 * Expression function "getColorValue" that looks up a variable by name in the holder's primary
 * EventDispatcher. It returns that value when it is a ColorFormat, and otherwise returns the
 * default color given as the second argument. The static block builds the single INSTANCE and the
 * signature (string, color) returning color. isPure reports false, because the result depends on
 * current variable values and not only on the arguments.
 */
package unnamed;

import java.util.List;

public final class ColorValueFunction extends FunctionBase {

    public static final ColorValueFunction INSTANCE;

    public static final List ARGUMENT_TYPES;

    public static final PdfValueType RETURN_TYPE;

    @Override
    public final Object evaluate(AppComponentHolder holder, EvaluationState environment, List arguments) {
        // Arguments arrive in ARGUMENT_TYPES order: index 0 is the variable name and index 1 is
        // the default color. The getClass calls reject nulls.
        Object name = arguments.get(0);
        name.getClass();
        String variableName = (String) name;

        Object fallback = arguments.get(1);
        fallback.getClass();
        ColorFormat defaultValue = (ColorFormat) fallback;

        // An unknown name, or a value of any other type, ends in the default.
        Object value = ((EventDispatcher) holder.primary).get(variableName);
        ColorFormat color;
        if (value instanceof ColorFormat) {
            color = (ColorFormat) value;
        } else {
            color = null;
        }

        // Falls back to the second argument when the variable is missing or not a color
        if (color == null) {
            return defaultValue;
        }
        return color;
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "getColorValue";
    }

    @Override
    public final PdfValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return false;
    }

    static {
        PdfValueType stringType = PdfValueType.STRING;
        PdfValueType pdfValueType = PdfValueType.COLOR;
        ColorValueFunction function = new ColorValueFunction();
        INSTANCE = function;
        // This argument order must match the indices that evaluate reads.
        List argumentTypes = CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(stringType), new FunctionArgument(pdfValueType)});
        ARGUMENT_TYPES = argumentTypes;
        RETURN_TYPE = pdfValueType;
    }
}
