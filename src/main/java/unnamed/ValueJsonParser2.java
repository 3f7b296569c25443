/*
 * Deserializer that builds a ValueHolder from the "value" field of a JSON object, read through a
 * boolean mapper and the template's settings.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueJsonParser2 implements JsonDeserializer {

    public static ValueHolder parseValue(JsonContext2 context, JsonWrapper template, JSONObject json) throws JSONException {
        context.getClass();
        template.getClass();
        json.getClass();
        // requireNonNull turns a null result from the property reader into a NullPointerException,
        // so a ValueHolder is only built around a non-null value.
        return new ValueHolder(Objects.requireNonNull(ContainerPropertyReader.optColorWithMapper(context, template.settings, json, "value", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN)));
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject json)
            throws JSONException {
        // The template must be a JsonWrapper; any other JsonConvertible fails the cast with
        // ClassCastException.
        return parseValue(context, (JsonWrapper) template, json);
    }
}
