/*
 * Expression node for a function call. The constructor joins the items reported by each argument
 * node into one list, which getItems returns. evaluate runs every argument through the Evaluator
 * and maps each result to a PdfValueType. It then asks the function source in components.tertiary
 * for a match on the name plus that type list and invokes the match with the bound values. A
 * failed lookup is rethrown with the call written out as text.
 */
package unnamed;

import com.yandex.div.evaluable.EvaluableException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FunctionCall extends EvaluationState {
    public final FunctionIdentifier identifier;
    public final ArrayList arguments;
    public final String functionName;
    public final List resultTypes;

    public FunctionCall(FunctionIdentifier identifier, ArrayList arguments, String functionName) {
        super(functionName);
        // getClass() only forces a NullPointerException for a null name; super has already
        // received it.
        functionName.getClass();
        this.identifier = identifier;
        this.arguments = arguments;
        this.functionName = functionName;

        ArrayList types = new ArrayList(CollectionSizes.collectionSizeOrDefault(arguments, 10));
        for (Object arg : arguments) {
            types.add(((EvaluationState) arg).getItems());
        }
        Iterator iterator = types.iterator();
        Object accumulated = null;
        if (iterator.hasNext()) {
            accumulated = iterator.next();
            while (iterator.hasNext()) {
                List list = (List) iterator.next();
                accumulated = CollectionsKt.plus((Collection) accumulated, (Iterable) list);
            }
        }
        List combined = (List) accumulated;
        // With no arguments the iterator yields nothing, so accumulated stays null and
        // EmptyList.EMPTY is used; for example, items [a] and [b, c] concatenate to [a, b, c].
        if (combined == null) {
            combined = EmptyList.EMPTY;
        }
        this.resultTypes = combined;
    }

    @Override
    public final Object evaluate(Evaluator evaluator) {
        AppComponentHolder components = (AppComponentHolder) evaluator.components;
        String functionName = this.identifier.name;

        // Evaluate arguments
        ArrayList values = new ArrayList();
        for (Object expr : this.arguments) {
            EvaluationState argument = (EvaluationState) expr;
            Object result = evaluator.evaluateArgument(argument);
            values.add(result);
            // Each argument's state is folded into this node right after that argument is
            // evaluated, in argument order.
            updateState(argument.state);
        }

        // Resolve types of arguments
        ArrayList types = new ArrayList(CollectionSizes.collectionSizeOrDefault(values, 10));
        // Only these nine Java types map to a value type; for example [5L, "x"] becomes [INTEGER,
        // STRING], while a null or any other type raises an evaluable error before any lookup.
        for (Object o : values) {
            PdfValueType type;
            if (o instanceof Long) {
                type = PdfValueType.INTEGER;
            } else if (o instanceof Double) {
                type = PdfValueType.NUMBER;
            } else if (o instanceof Boolean) {
                type = PdfValueType.BOOLEAN;
            } else if (o instanceof String) {
                type = PdfValueType.STRING;
            } else if (o instanceof CalendarData) {
                type = PdfValueType.DATETIME;
            } else if (o instanceof ColorFormat) {
                type = PdfValueType.COLOR;
            } else if (o instanceof NamedKey) {
                type = PdfValueType.URL;
            } else if (o instanceof JSONObject) {
                type = PdfValueType.DICT;
            } else if (o instanceof JSONArray) {
                type = PdfValueType.ARRAY;
            } else {
                if (o == null) {
                    ErrorThrowers.throwEvaluable("Unable to find type for null");
                    return null;
                }
                ErrorThrowers.throwEvaluable(Arguments.concatWith(o, "Unable to find type for "));
                return null;
            }
            types.add(type);
        }

        FunctionBase function;
        try {
            // The overload is chosen by the name together with the full ordered list of argument
            // types.
            function = ((FunctionSource) components.tertiary).getFunction(functionName, types);
        } catch (EvaluableException e) {
            String msg = e.getMessage();
            // A missing message becomes empty so the error text can still be built.
            if (msg == null) {
                msg = "";
            }
            String rawExpr;
            // The error text lists every value inside name(...). For example, values [a, 1, 2]
            // render as "name(a,1,2)". With no values it is just "name()".
            if (!values.isEmpty()) {
                rawExpr = CollectionsKt.joinToString(
                        values,
                        ",",
                        functionName + "(",
                        ")",
                        0,
                        null,
                        56);
            } else {
                rawExpr = functionName + "()";
            }
            DocumentSvgConverter.throwEvaluationError(rawExpr, msg, e);
            throw null;
        }

        // The function's isPure flag is folded into this node's state only after lookup succeeds,
        // and before the call.
        updateState(function.isPure());
        return function.invoke(components, this, Evaluator.bindArguments(function, values));
    }

    @Override
    public final List getItems() {
        return this.resultTypes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal calls have equal identifiers, argument lists that match element by element, and
        // functionName values that are equal or both null.
        if (o instanceof FunctionCall) {
            FunctionCall other = (FunctionCall) o;
            return this.identifier.equals(other.identifier)
                    && this.arguments.equals(other.arguments)
                    && ArgChecks.equalsOrBothNull(this.functionName, other.functionName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as (identifier.name hash * 31 + arguments hash) * 31 + functionName hash.
        return this.functionName.hashCode()
                + (this.arguments.hashCode() + this.identifier.name.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        ArrayList args = this.arguments;
        String someArgs;
        // Renders the call in receiver style: arguments [s, 1, 2] with name f give "s.f(1,2)", a
        // single argument s gives "s.f()", and no arguments give "f()".
        if (args.size() > 1) {
            List tail = args.subList(1, args.size());
            someArgs = CollectionsKt.joinToString(tail, ",", null, null, 0, null, 62);
        } else {
            someArgs = "";
        }
        if (args.isEmpty()) {
            return this.identifier.name + "()";
        }
        Object head = CollectionsKt.first(args);
        return head + "." + this.identifier.name + "(" + someArgs + ")";
    }
}
