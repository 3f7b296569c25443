/*
 * Integer function named "mul" that returns the product of its integer arguments as a long. The
 * first argument seeds the running value, and each later one is combined with it through the
 * shared multiply/divide/modulo helper using a fixed operator instance.
 */
package unnamed;

import java.util.List;

public final class MulFunction extends FunctionBase {

    public static final MulFunction INSTANCE = new MulFunction();

    public static final List PARAMETERS;
    public static final PdfValueType RETURN_TYPE;
    public static final boolean VARIADIC = true;

    @Override
    public String getName() {
        return "mul";
    }

    @Override
    public List getArgumentTypes() {
        return PARAMETERS;
    }

    @Override
    public PdfValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public boolean isPure() {
        return VARIADIC;
    }

    @Override
    public Object evaluate(AppComponentHolder ctx, EvaluationState state, List args) {
        // With no arguments the loop never runs, and 0 is returned.
        Number result = 0L;

        int i = 0;
        for (Object tmpVal : args) {
            int next = i + 1;
            // The index is negative only after the counter wraps past Integer.MAX_VALUE. The
            // helper reports the overflow, and the throw after it keeps this branch from falling
            // through.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            long current = result.longValue();
            // the first argument seeds the product
            if (i != 0) {
                // The helper's result replaces the running value, so it must be a Long for the
                // cast below.
                tmpVal = SharedHelpers.multiplyDivideModulo(kd7.INSTANCE, current, tmpVal);
            }
            result = (Long) tmpVal;
            i = next;
        }
        return result;
    }

    static {
        final List<FunctionArgument> arguments = ListBuilderKt.listOf(new FunctionArgument(PdfValueType.INTEGER, true));
        PARAMETERS = arguments;
        RETURN_TYPE = PdfValueType.INTEGER;
    }
}
