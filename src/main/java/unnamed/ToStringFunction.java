/*
 * A pure function named toString that takes one NUMBER and returns a STRING, shared through
 * INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ToStringFunction extends FunctionBase {
    public static final ToStringFunction INSTANCE = new ToStringFunction();
    public static final List argumentTypes = ListUtils.listOf(new FunctionArgument(PdfValueType.NUMBER));
    public static final PdfValueType returnType = PdfValueType.STRING;
    public static final boolean isPure;

    static {
        isPure = true;
    }

    @Override
    public final Object evaluate(AppComponentHolder appComponentHolder, EvaluationState evaluationState, List list) {
        // The argument arrives as a Double. String.valueOf keeps Java's formatting, so 5 becomes
        // "5.0" and 1e21 becomes "1.0E21".
        Object first = ListUtils.first(list);
        return String.valueOf(((Double) first).doubleValue());
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "toString";
    }

    @Override
    public final PdfValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return isPure;
    }
}
