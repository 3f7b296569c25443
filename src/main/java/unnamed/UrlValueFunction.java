/*
 * Implements getUrlValue, which takes two strings, a stored-value name and a fallback, and returns
 * a URL. evaluate looks the name up in the EventDispatcher held in holder.primary and returns a
 * NamedKey with the stored value. Otherwise it converts the fallback with DebugLog.toUrlString,
 * and if that gives null it raises a function error.
 */
package unnamed;

import java.util.List;

public final class UrlValueFunction extends FunctionBase {
    public static final UrlValueFunction instance = new UrlValueFunction();
    public static final List argumentTypes;
    public static final PdfValueType returnType;

    static {
        FunctionArgument[] functionArgumentArr = new FunctionArgument[2];
        PdfValueType stringType = PdfValueType.STRING;
        functionArgumentArr[0] = new FunctionArgument(stringType);
        functionArgumentArr[1] = new FunctionArgument(stringType);
        argumentTypes = CollectionUtils2.listOf(functionArgumentArr);
        returnType = PdfValueType.URL;
    }

    @Override
    public final Object evaluate(AppComponentHolder holder, EvaluationState state, List args) {
        Object obj = args.get(0);
        String str = (String) obj;
        Object obj2 = args.get(1);
        String str2 = (String) obj2;
        EventDispatcher eventDispatcher = (EventDispatcher) holder.primary;
        Object obj3 = eventDispatcher.get(str);
        // Only a stored NamedKey counts; a missing entry or a value of any other type falls
        // through to the fallback string.
        String str3 = obj3 instanceof NamedKey ? ((NamedKey) obj3).value : null;
        if (str3 != null) {
            return new NamedKey(str3);
        }
        String url = DebugLog.toUrlString(str2);
        if (url != null) {
            return new NamedKey(url);
        }
        DocumentSvgConverter.throwFunctionError("getUrlValue", args, "Unable to convert value to Url.", null);
        throw null;
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "getUrlValue";
    }

    @Override
    public final PdfValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        // Reported as not pure, since the result depends on the dispatcher's stored values and not
        // on the arguments alone.
        return false;
    }
}
