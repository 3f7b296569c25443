/*
 * Converts between JSON objects and ju1 values with two entries. One is an optional div, read and
 * written through the environment's divTemplateParser; the other is a state_id value. parse builds
 * a new ju1 from both keys, and serialize writes the instance's fields back under the same keys.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateTemplateConverter
        implements JsonParser2, JsonParser {

    /**
     * Supplies divTemplateParser, which both parse and serializeState use for the div entry.
     */
    public final ContentOwner environment;

    public StateTemplateConverter(ContentOwner env) {
        this.environment = env;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject data) throws JSONException {
        // The context's isStrict() flag and the derived parsing context are passed to both field readers.
        boolean allowOverride = context.isStrict();
        JsonContext2 parsingContext = ContextUtils.createContext(context);

        return new ju1(
                JsonPropertyReader.readOptionalField(parsingContext, data, "div", allowOverride, null, environment.divTemplateParser),
                JsonPropertyReader.readValueField(parsingContext, data, "state_id", allowOverride, null, JsonNullable.NO_CONVERSION, JsonNullable.b)
        );
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        // value is cast to ju1, so any other type throws ClassCastException.
        return serializeState(context, (ju1) value);
    }

    public final JSONObject serializeState(JsonContext2 context, ju1 instance) {
        JSONObject result = new JSONObject();
        // Writes under "div" and "state_id", the same keys parse reads.
        JsonPropertyReader.writeField(context, result, "div", instance.a, environment.divTemplateParser);
        JsonPropertyReader.writeField(context, result, "state_id", instance.b);
        return result;
    }
}
