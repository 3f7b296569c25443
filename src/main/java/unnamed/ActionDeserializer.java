/*
 * Deserializes JSON action data into an expression by checking the template's concrete type. Each
 * case goes to one of two deserializers that the owner hands out through getValue, and the result
 * is wrapped in a type matching that branch.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionDeserializer implements JsonDeserializer {
    public final ContentOwner factory;

    public ActionDeserializer(ContentOwner factory) {
        this.factory = factory;
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException {
        return deserializeAction(context, (ActionTemplate) template, data);
    }

    /**
     * Primary templates yield a ComparableWrapper and secondary ones a ResultHolder. Any other
     * template type reaches Unreachable.fail, and null is returned only if that call comes back.
     */
    public final ComparableExpression deserializeAction(JsonContext2 context, ActionTemplate template, JSONObject data) throws JSONException {
        boolean z = template instanceof PrimaryActionTemplate;
        ContentOwner owner = this.factory;
        if (z) {
            return new ComparableWrapper(((PrimaryActionDeserializer) owner.primaryActionDeserializer.getValue()).deserializeTemplate(context, ((PrimaryActionTemplate) template).value, data));
        } else if (template instanceof SecondaryActionTemplate) {
            return new ResultHolder(((SecondaryActionDeserializer) owner.secondaryActionDeserializer.getValue()).deserializeTemplate(context, ((SecondaryActionTemplate) template).value, data));
        } else {
            Unreachable.fail();
            return null;
        }
    }
}
