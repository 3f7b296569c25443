/*
 * Expression function named containsKey that takes a dictionary and a string and returns whether
 * the dictionary's JSONObject has that key; for example, containsKey({"a": 1}, "a") gives true. A
 * single shared INSTANCE reports the DICT and STRING argument types and the BOOLEAN return type.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ContainsKeyFunction extends FunctionBase
{
    public static final List argTypes;
    public static final PdfValueType RETURN_TYPE;
    public static final ContainsKeyFunction INSTANCE;
    
    @Override
    public final PdfValueType getReturnType() {
        return ContainsKeyFunction.RETURN_TYPE;
    }
    
    @Override
    public final Object evaluate(final AppComponentHolder appComponentHolder, final EvaluationState evaluationState, final List list) {
        // Arguments arrive in the order of argTypes. A null argument throws NullPointerException
        // at getClass().
        final Object value = list.get(0);
        value.getClass();
        final JSONObject obj = (JSONObject)value;
        final Object value2 = list.get(1);
        value2.getClass();
        return obj.has((String)value2);
    }
    
    @Override
    public final boolean isPure() {
        // Returning false marks this function as not pure.
        return false;
    }
    
    @Override
    public final List getArgumentTypes() {
        return ContainsKeyFunction.argTypes;
    }
    
    static {
        INSTANCE = new ContainsKeyFunction();
        argTypes = CollectionUtils2.listOf(new FunctionArgument[] { new FunctionArgument(PdfValueType.DICT), new FunctionArgument(PdfValueType.STRING) });
        RETURN_TYPE = PdfValueType.BOOLEAN;
    }
    
    @Override
    public final String getName() {
        return "containsKey";
    }
}
