package unnamed;

import com.yandex.div.evaluable.EvaluableException;

import java.util.List;

/**
 * A function of the UI kit's expression language: a name, declared arguments (the last may be
 * variadic), a result type and whether equal arguments always give equal results (pure calls can
 * be cached). Subclasses compute the value in evaluate; callers go through invoke.
 */
public abstract class FunctionBase {

    public abstract String getName();

    /** The declared arguments, as FunctionArgument. */
    public abstract List getArgumentTypes();

    public abstract PdfValueType getReturnType();

    public abstract boolean isPure();

    public abstract Object evaluate(AppComponentHolder components, EvaluationState expression, List args);

    /** Evaluates and checks that the value has the declared result type. */
    public final Object invoke(AppComponentHolder components, EvaluationState expression, List args) {
        Object result = evaluate(components, expression, args);
        PdfValueType type = typeOf(result);
        if (type != getReturnType()) {
            throw new EvaluableException("Function returned " + (type == null ? "null" : type.typeName)
                    + ", but " + getReturnType().typeName + " was expected", null);
        }
        return result;
    }

    /** MATCHED when the argument types are exactly the declared ones. */
    public final MatchOutcome matchesArguments(List types) {
        return match(types, false);
    }

    /** Like matchesArguments, but an INTEGER may stand for a NUMBER argument. */
    public final MatchOutcome matchesArgumentsWithCast(List types) {
        return match(types, true);
    }

    private MatchOutcome match(List types, boolean cast) {
        List declared = getArgumentTypes();
        boolean variadic = !declared.isEmpty() && ((FunctionArgument) declared.get(declared.size() - 1)).isVariadic;
        int required = variadic ? declared.size() - 1 : declared.size();
        if (types.size() < required) {
            return MatchOutcome.TOO_FEW_ARGUMENTS;
        }
        if (!variadic && types.size() > declared.size()) {
            return MatchOutcome.TOO_MANY_ARGUMENTS;
        }
        for (int i = 0; i < types.size(); i++) {
            PdfValueType want = ((FunctionArgument) declared.get(Math.min(i, declared.size() - 1))).type;
            Object have = types.get(i);
            if (have != want && !(cast && have == PdfValueType.INTEGER && want == PdfValueType.NUMBER)) {
                return MatchOutcome.ARGUMENT_TYPE_MISMATCH;
            }
        }
        return MatchOutcome.MATCHED;
    }

    /** The expression type of a runtime value, or null for a value of no such type. */
    public static PdfValueType typeOf(Object value) {
        if (value instanceof Long) return PdfValueType.INTEGER;
        if (value instanceof Double) return PdfValueType.NUMBER;
        if (value instanceof Boolean) return PdfValueType.BOOLEAN;
        if (value instanceof String) return PdfValueType.STRING;
        if (value instanceof CalendarData) return PdfValueType.DATETIME;
        if (value instanceof ColorFormat) return PdfValueType.COLOR;
        if (value instanceof NamedKey) return PdfValueType.URL;
        if (value instanceof org.json.JSONObject) return PdfValueType.DICT;
        if (value instanceof org.json.JSONArray) return PdfValueType.ARRAY;
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getName()).append('(');
        List declared = getArgumentTypes();
        for (int i = 0; i < declared.size(); i++) {
            FunctionArgument arg = (FunctionArgument) declared.get(i);
            if (i > 0) sb.append(", ");
            if (arg.isVariadic) sb.append("vararg ");
            sb.append(arg.type.typeName);
        }
        return sb.append(')').toString();
    }
}
