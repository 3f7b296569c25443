/*
 * Implements the expression function getNumberValue(name, default). It looks up the variable name
 * through evaluationContext.primary and returns the stored value when it is a Number, otherwise
 * the default.
 */
package unnamed;

import java.util.List;

public final class NumberValueFunction extends FunctionBase {
    public static final NumberValueFunction INSTANCE = new NumberValueFunction();

    public static final List argumentTypes = CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(PdfValueType.STRING), new FunctionArgument(PdfValueType.NUMBER)});
    public static final PdfValueType returnType = PdfValueType.NUMBER;

    @Override 
    public final Object evaluate(AppComponentHolder evaluationContext, EvaluationState expressionContext, List args) {
        Object obj = args.get(0);
        String name = (String) obj;
        Object obj2 = args.get(1);
        Number defaultNumber = (Number)obj2;

        Object variableValue = ((EventDispatcher)evaluationContext.primary).get(name);
        Number num = null;
        // A Long value is passed over, so the default is returned: a stored 5L gives the default,
        // while a stored 2.5 gives 2.5. The variable is looked up a second time for the Number
        // check.
        if (!(variableValue instanceof Long)) {
            Object v = ((EventDispatcher)evaluationContext.primary).get(name);
            if (v instanceof Number) {
                num = (Number)v;
            }
        }

        if (num != null) {
            return num;
        } else {
            return defaultNumber;
        }
    }

    @Override 
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override 
    public final String getName() {
        return "getNumberValue";
    }

    @Override 
    public final PdfValueType getReturnType() {
        return returnType;
    }

    @Override 
    public final boolean isPure() {
        return false;
    }
}
