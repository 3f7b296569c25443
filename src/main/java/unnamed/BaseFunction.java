/*
 * Evaluation takes the two arguments declared by getArgumentTypes, checks the index against the
 * array length, reads the element and converts it through the same kind switch that getReturnType
 * uses. Every failure becomes an EvaluableException built by error. For any kind other than 1, 5
 * or 6, evaluate falls through to its last throw, where getReturnType itself throws
 * IllegalStateException.
 */
package unnamed;

import com.yandex.div.evaluable.EvaluableException;

import java.util.List;

import org.json.JSONArray;

/**
 * The array getters of the UI kit's expressions, name(array, index): the element at index, which
 * must be of the result type picked by kind (1 colour written as "#AARRGGBB", 5 number, 6 string).
 * Subclasses give the name.
 */
public abstract class BaseFunction extends FunctionBase {
    public final byte kind;
    private final List argumentTypes = CollectionUtils2.listOf(new FunctionArgument[]{
            new FunctionArgument(PdfValueType.ARRAY), new FunctionArgument(PdfValueType.INTEGER)});

    public BaseFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final PdfValueType getReturnType() {
        switch (this.kind) {
            case 1:
                return PdfValueType.COLOR;
            case 5:
                return PdfValueType.NUMBER;
            case 6:
                return PdfValueType.STRING;
            default:
                throw new IllegalStateException("Unknown array getter " + this.kind);
        }
    }

    @Override
    public final boolean isPure() {
        return false;
    }

    @Override
    public final Object evaluate(AppComponentHolder components, EvaluationState expression, List args) {
        JSONArray array = (JSONArray) args.get(0);
        long index = (Long) args.get(1);
        // The index is a long, so it is checked here before the int cast on the read; for example,
        // index 3 on a three-element array fails and reports size 3.
        if (index < 0 || index >= array.length()) {
            throw error(args, "Requested index (" + index + ") out of bounds array size (" + array.length() + ").");
        }
        Object element = array.opt((int) index);
        switch (this.kind) {
            case 1:
                if (element instanceof String) {
                    try {
                        // A string that parseColor rejects with a runtime exception is reported as
                        // the format error instead.
                        return new ColorFormat(AppHelpers.parseColor((String) element));
                    } catch (RuntimeException e) {
                        throw error(args, "Unable to convert value to Color, expected format #AARRGGBB.");
                    }
                }
                break;
            case 5:
                if (element instanceof Number) {
                    // Any JSON number, whole or not, is returned as a double, so 2 becomes 2.0.
                    return ((Number) element).doubleValue();
                }
                break;
            case 6:
                if (element instanceof String) {
                    return element;
                }
                break;
            default:
                break;
        }
        // Reached when the element has the wrong type, for example a number where kind 6 expects a
        // string.
        throw error(args, "Incorrect value type: expected " + getReturnType().typeName + ".");
    }

    private EvaluableException error(List args, String reason) {
        StringBuilder call = new StringBuilder(getName()).append('(');
        for (int i = 0; i < args.size(); i++) {
            if (i > 0) call.append(", ");
            // Arrays are written as <array> rather than as their contents, so a call with an array
            // and 5 reads as name(<array>, 5).
            call.append(args.get(i) instanceof JSONArray ? "<array>" : String.valueOf(args.get(i)));
        }
        return new EvaluableException("Failed to evaluate [" + call + ")]. " + reason, null);
    }
}
