/*
 * Expression function named round that takes one number and returns a number, marked pure so its
 * result depends only on its input. A single shared instance carries the static argument list,
 * return type and purity flag that the getters hand back.
 */
package unnamed;

import java.util.List;

public final class RoundFunction extends FunctionBase {
    public static final RoundFunction INSTANCE;
    public static final List argumentTypes;
    public static final PdfValueType returnType;
    public static final boolean pure;

    static {
        RoundFunction roundFunction = new RoundFunction();
        INSTANCE = roundFunction;
        PdfValueType pdfValueType = PdfValueType.NUMBER;
        argumentTypes = ListBuilderKt.o(new FunctionArgument(pdfValueType));
        returnType = pdfValueType;
        pure = true;
    }

    @Override // unnamed.FunctionBase
    public final Object evaluate(AppComponentHolder appComponentHolder, EvaluationState evaluationState, List list) {
        Object argument = CollectionsKt.n0(list);
        argument.getClass();
        double doubleValue = ((Double) argument).doubleValue();
        // Example: -2.5 gives floor(3.0) * -1 = -3, 2.4 gives floor(2.9) = 2, and 0 stays 0
        // because its signum is 0.
        double signum = Math.signum(doubleValue);
        // Rounds half away from zero.
        return Double.valueOf(Math.floor(Math.abs(doubleValue) + 0.5d) * signum);
    }

    @Override // unnamed.FunctionBase
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override // unnamed.FunctionBase
    public final String getName() {
        return "round";
    }

    @Override // unnamed.FunctionBase
    public final PdfValueType getReturnType() {
        return returnType;
    }

    @Override // unnamed.FunctionBase
    public final boolean isPure() {
        return pure;
    }
}
