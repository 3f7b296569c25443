/*
 * Provides a pure "isEmpty" function for the expression evaluator. It takes one array argument and
 * returns a boolean. The argument and return types are shared constants, and INSTANCE is the
 * single shared object.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public final class IsEmptyFunction extends FunctionBase {

    public static final IsEmptyFunction INSTANCE = new IsEmptyFunction();
    public static final List ARGUMENT_TYPES = ListBuilderKt.listOf(new FunctionArgument(PdfValueType.ARRAY));
    public static final PdfValueType RETURN_TYPE = PdfValueType.BOOLEAN;

    @Override
    public final Object evaluate(AppComponentHolder appComponentHolder, EvaluationState evaluationState, List list) {
        // The argument is expected to be a JSONArray, and a null argument throws
        // NullPointerException. For example, [] gives true and [1] gives false.
        Object obj = list.get(0);
        Objects.requireNonNull(obj);
        return Boolean.valueOf(((JSONArray) obj).length() == 0);
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "isEmpty";
    }

    @Override
    public final PdfValueType getReturnType() {
        return RETURN_TYPE;
    }

    /**
     * Marked pure because the result depends only on the argument.
     */
    @Override
    public final boolean isPure() {
        return true;
    }
}
