/*
 * Turns a JSON object into a value node, choosing how to read it from the concrete subtype of the
 * template passed in. deserialize, the interface entry point, casts the template to
 * ComponentValueBase and hands it to deserializeTyped, which tests the template against each known
 * subtype in turn. List, string and object templates read their "value" field as an expression
 * right here, each with its own color key. The remaining kinds pass their inner template to a
 * resolver fetched from the shared ContentOwner and wrap its result in a matching node. A template
 * of none of these kinds goes to Unreachable.noBranchMatched.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateValueDeserializer
implements TemplateJsonResolver {
    public TemplateValueDeserializer(ContentOwner components) {
        this.components = components;
    }

    public final AbstractValueNode deserializeTyped(JsonContext2 context, ComponentValueBase template, JSONObject json) throws JSONException {
        if (template instanceof ListValue) {
            // The value is read inline; the lookup still initializes the lazy resolver.
            this.components.listValueResolver.getValue();
            // The expression comes from the "value" key, with the list template's stored value
            // passed alongside it. requireNonNull makes a null result throw NullPointerException
            // rather than build a node around null.
            Expression expression = JsonReaders.readExpression(context, ((ListValue) template).template.value, json, "value", ColorKeys.ARRAY);
            return new ListValueNode(new ListValueData(Objects.requireNonNull(expression)));
        }
        if (template instanceof StringValue) {
            // The value is read inline; the lookup still initializes the lazy resolver.
            this.components.stringValueResolver.getValue();
            Expression expression = JsonReaders.readExpression(context, ((StringValue) template).template.value, json, "value", ColorKeys.STRING);
            return new StringValueNode(new StringValueData(Objects.requireNonNull(expression)));
        }
        if (template instanceof ObjectValue) {
            // The value is read inline; the lookup still initializes the lazy resolver.
            this.components.objectValueResolver.getValue();
            Expression expression = JsonReaders.readExpression(context, ((ObjectValue) template).template.value, json, "value", ColorKeys.DICT);
            return new ObjectValueNode(new ObjectValueData(Objects.requireNonNull(expression)));
        }
        if (template instanceof ContextHolder) {
            return new ContextNode(((ContextResolver) this.components.contextResolver.getValue()).resolve(context, ((ContextHolder) template).context, json));
        }
        if (template instanceof ArrayValue) {
            return new ArrayValueNode(((ArrayValueResolver) this.components.arrayValueResolver.getValue()).resolve(context, ((ArrayValue) template).template, json));
        }
        if (template instanceof SourceHolder2) {
            return new SourceNode(((SourceResolver) this.components.sourceResolver.getValue()).resolve(context, ((SourceHolder2) template).source, json));
        }
        if (template instanceof DelegatingHandler) {
            HandlerData value = ((HandlerResolver) this.components.handlerResolver.getValue()).resolve(context, ((DelegatingHandler) template).handler, json);
            return new HandlerNode(value);
        }
        if (template instanceof ResponseHolder) {
            ResponseData value = ((ResponseResolver) this.components.responseResolver.getValue()).resolve(context, ((ResponseHolder) template).source, json);
            return new ImageSourceWrapper(value);
        }
        // Reached only when the template matches none of the eight subtypes tested above; the null
        // return follows that call.
        Unreachable.noBranchMatched();
        return null;
    }

    /**
     * Registry of lazily created resolvers; each branch of deserializeTyped calls getValue on one
     * of them.
     */
    public final ContentOwner components;
    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject json) throws JSONException {
        // The cast throws ClassCastException for a template that is not a ComponentValueBase.
        return this.deserializeTyped(context, (ComponentValueBase) template, json);
    }
}
