/*
 * Expression function getYear that takes one datetime argument and returns its calendar year as an
 * integer. It is pure and exposed as a single shared instance.
 */
package unnamed;

import java.util.List;

public final class GetYearFunction extends FunctionBase {

    public static final GetYearFunction INSTANCE = new GetYearFunction();

    public static final List ARGUMENTS;

    public static final PdfValueType RESULT_TYPE;

    public static final boolean IS_PURE;

    static {
        List arguments = ListBuilderKt.listOf(new FunctionArgument(PdfValueType.DATETIME));
        ARGUMENTS = arguments;
        RESULT_TYPE = PdfValueType.INTEGER;
        IS_PURE = true;
    }

    @Override // unnamed.FunctionBase
    public final Object evaluate(AppComponentHolder evaluationContext, EvaluationState expressionContext, List args) {
        Object date = args.get(0);
        // The argument is cast to CalendarData without a check, relying on the declared DATETIME
        // type. Field 1 of java.util.Calendar is YEAR, and the int is widened to long to fit the
        // INTEGER result type.
        return (long) DateTimeUtils.toCalendar((CalendarData) date).get(1);
    }

    @Override // unnamed.FunctionBase
    public final List getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override // unnamed.FunctionBase
    public final String getName() {
        return "getYear";
    }

    @Override // unnamed.FunctionBase
    public final PdfValueType getReturnType() {
        return RESULT_TYPE;
    }

    @Override // unnamed.FunctionBase
    public final boolean isPure() {
        return IS_PURE;
    }
}
