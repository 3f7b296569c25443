/*
 * Expression function "sin" that takes one number and returns its sine as a number; it is marked
 * pure.
 */
package unnamed;

import java.util.List;

public final class SinFunction extends FunctionBase {
    public static final SinFunction instance = new SinFunction();
    public static final List arguments;
    public static final PdfValueType returnType;
    public static final boolean pure;

    @Override // unnamed.FunctionBase
    public final String getName() {
        return "sin";
    }

    static {
        PdfValueType type;
        // One NUMBER type, assigned inline, serves as both the single argument's type and the
        // return type.
        arguments = ListUtils.listOf(
                new FunctionArgument(type = PdfValueType.NUMBER));
        returnType = type;
        pure = true;
    }

    @Override // unnamed.FunctionBase
    public final List getArgumentTypes() {
        return arguments;
    }

    @Override // unnamed.FunctionBase
    public final PdfValueType getReturnType() {
        return returnType;
    }

    @Override // unnamed.FunctionBase
    public final boolean isPure() {
        return pure;
    }

    @Override // unnamed.FunctionBase
    public final Object evaluate(AppComponentHolder appComponentHolder, EvaluationState state, List arguments) {
        double n;
        Object n0;
        n0 = hk0.n0(arguments);
        // getClass() throws NullPointerException on a null value, and the Double cast throws
        // ClassCastException on a non-double argument.
        n0.getClass();
        // The value is taken as radians, as Math.sin expects: for example, 1.5707963 gives about
        // 1.0 and 0.0 gives 0.0.
        n = Math.sin((Double) n0);
        return n;
    }
}
