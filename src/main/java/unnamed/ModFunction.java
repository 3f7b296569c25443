/*
 * Expression function "mod" that takes two numbers and returns a number. evaluate reads the first
 * and last list entries as doubles and returns Java's floating-point remainder, whose sign follows
 * the dividend. A zero divisor is reported through throwFunctionError. The argument types, return
 * type and purity flag are fixed in the static block.
 */
package unnamed;

import java.util.List;

public final class ModFunction
extends FunctionBase {
    public static final ModFunction INSTANCE;
    public static final List ARGUMENT_TYPES;
    public static final PdfValueType RETURN_TYPE;
    public static final boolean PURE;

    @Override
    public final Object evaluate(AppComponentHolder doc, EvaluationState context, List list) {
        // With the two arguments declared in ARGUMENT_TYPES, first and last are the two operands.
        // For example, mod(-7, 3) gives -1.0 and mod(7.5, 2) gives 1.5.
        Object object = CollectionHelpers.first(list);
        object.getClass();
        double val0 = (Double) object;
        double val1 = (Double) CollectionHelpers.last(list);
        // -0.0 compares equal to 0.0, so both signed zeros reach the error path.
        if (val1 != 0.0d) {
            return val0 % val1;
        }
        DocumentSvgConverter.throwFunctionError("mod", list, "Division by zero is not supported.", null);
        throw null;
    }

    @Override
    public final List getArgumentTypes() {
        return ModFunction.ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "mod";
    }

    @Override
    public final PdfValueType getReturnType() {
        return ModFunction.RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return ModFunction.PURE;
    }

    static {
        INSTANCE = new ModFunction();
        PdfValueType numberType = PdfValueType.NUMBER;
        ARGUMENT_TYPES = CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(numberType), new FunctionArgument(numberType)});
        RETURN_TYPE = numberType;
        PURE = true;
    }


}
