/*
 * Defines the expression function getStoredIntegerValue, which takes a string name and an integer
 * fallback and is typed to return an integer. Stored values come from the StoredValueProvider held
 * in the context's secondary field. It reports itself as not pure, because its result depends on
 * stored state and not only on its arguments.
 */
package unnamed;

import java.util.List;

public final class StoredIntegerFunction extends FunctionBase {
    public static final StoredIntegerFunction INSTANCE = new StoredIntegerFunction();
    public static final PdfValueType returnType;
    public static final List argTypes = ListUtils2.listOf(new FunctionArgument[]{new FunctionArgument(PdfValueType.STRING), new FunctionArgument(PdfValueType.INTEGER)});

    static {
        PdfValueType pdfValueType = PdfValueType.INTEGER;
        returnType = pdfValueType;
    }

    @Override
    public final List getArgumentTypes() {
        return argTypes;
    }

    @Override
    public final PdfValueType getReturnType() {
        return returnType;
    }

    // Returns the stored integer for the given name, or the supplied fallback when none is stored.
    @Override
    public final Object evaluate(AppComponentHolder context, EvaluationState callInfo, List argumentList) {
        Object first = argumentList.get(0);
        String str = (String) first;
        Object second = argumentList.get(1);
        // Integer arguments arrive as Long, so the fallback is read as a long.
        long longValue = ((Long) second).longValue();
        Object storedValue = ((StoredValueProvider) context.secondary).getStoredValue(str);
        // A stored value of any type other than Long counts as missing, so the fallback is
        // returned.
        Long l = storedValue instanceof Long ? (Long) storedValue : null;
        return l == null ? Long.valueOf(longValue) : l;
    }

    @Override
    public final String getName() {
        return "getStoredIntegerValue";
    }

    @Override
    public final boolean isPure() {
        return false;
    }
}
