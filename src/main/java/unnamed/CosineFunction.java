package unnamed;

import java.util.List;

/**
 * Single-argument "cos" function for the expression evaluator. It declares one NUMBER argument and
 * a NUMBER result, and isPure reports true.
 */
public final class CosineFunction extends FunctionBase {
    public static final CosineFunction INSTANCE = new CosineFunction();
    /**
     * Exactly one argument, and it must be a number.
     */
    public static final List argTypes = ListBuilderKt.listOf(new FunctionArgument(PdfValueType.NUMBER));
    public static final PdfValueType returnType;
    public static final boolean hasVarArgs;

    @Override
    public final Object evaluate(AppComponentHolder evaluationContext, EvaluationState state, List args) {
        // The first argument must be a Double. Any other type throws ClassCastException.
        Object first = ListUtils.first(args);
        Double value = (Double) first;
        // The input is in radians, so 0.0 gives 1.0 and Math.PI gives -1.0.
        return Math.cos(value);
    }

    @Override
    public final List getArgumentTypes() {
        return argTypes;
    }

    @Override
    public final String getName() {
        return "cos";
    }

    @Override
    public final PdfValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        // Returns the static flag, which the static block sets to true.
        return hasVarArgs;
    }

    static {
        returnType = PdfValueType.NUMBER;
        hasVarArgs = true;
    }
}
