/*
 * Defines the expression function "getOptDictFromDict", declared with a dict argument and a string
 * argument and returning a dict. The argument list, return type and single instance are static and
 * built once when the class loads. evaluate always returns a JSONObject.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class GetOptDictFromDictFunction extends FunctionBase {
    public static final GetOptDictFromDictFunction INSTANCE;
    public static final List argumentTypes;
    public static final PdfValueType returnType;

    static {
        INSTANCE = new GetOptDictFromDictFunction();
        PdfValueType dictType = PdfValueType.DICT;
        PdfValueType stringType = PdfValueType.STRING;
        argumentTypes = CollectionUtils2.listOf(new FunctionArgument[]{
                new FunctionArgument(dictType), new FunctionArgument(stringType, true)});
        returnType = dictType;
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final PdfValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return false;
    }

    @Override
    public final String getName() {
        return "getOptDictFromDict";
    }

    @Override
    public final Object evaluate(AppComponentHolder holder, EvaluationState state, List args) {
        // The same empty object is passed to the resolver as its default and is also returned when
        // the resolved value is not a JSONObject. For example, a resolved string or null yields
        // {}.
        JSONObject default_value = new JSONObject();
        Object resolved = PermissionChecker.resolveArgument(args, default_value, true);
        JSONObject dict;
        if (!(resolved instanceof JSONObject)) {
            dict = null;
        } else {
            dict = (JSONObject) resolved;
        }

        // The result is never null, so callers always get a dict.
        return dict != null ? dict : default_value;
    }
}
