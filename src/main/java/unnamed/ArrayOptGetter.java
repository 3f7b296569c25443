package unnamed;

import java.util.List;

import org.json.JSONArray;

/**
 * The UI kit's optional array getters, name(array, index, fallback): the element at index when it
 * has the result type (a colour or URL given as text is parsed), otherwise the fallback, which has
 * the result type too. Subclasses give the name and the result type.
 */
public abstract class ArrayOptGetter extends FunctionBase {
    public final byte kind;
    private final PdfValueType resultType;
    private final List argumentTypes;

    protected ArrayOptGetter(PdfValueType resultType, byte kind) {
        this.kind = kind;
        this.resultType = resultType;
        this.argumentTypes = CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(PdfValueType.ARRAY),
                new FunctionArgument(PdfValueType.INTEGER), new FunctionArgument(resultType)});
    }

    @Override
    public final List getArgumentTypes() {
        return this.argumentTypes;
    }

    @Override
    public final PdfValueType getReturnType() {
        return this.resultType;
    }

    @Override
    public final boolean isPure() {
        return false;
    }

    @Override
    public final Object evaluate(AppComponentHolder components, EvaluationState expression, List args) {
        JSONArray array = (JSONArray) args.get(0);
        long index = (Long) args.get(1);
        Object fallback = args.get(2);
        if (index < 0 || index >= array.length()) {
            return fallback;
        }
        Object element = array.opt((int) index);
        switch (this.resultType) {
            case COLOR:
                if (element instanceof String) {
                    ColorFormat color = ColorFormat.parseOrNull((String) element);
                    return color != null ? color : fallback;
                }
                return fallback;
            case URL:
                return element instanceof String ? new NamedKey((String) element) : fallback;
            case NUMBER:
                return element instanceof Number ? (Object) ((Number) element).doubleValue() : fallback;
            case INTEGER:
                return element instanceof Number ? (Object) ((Number) element).longValue() : fallback;
            default:
                return FunctionBase.typeOf(element) == this.resultType ? element : fallback;
        }
    }
}
