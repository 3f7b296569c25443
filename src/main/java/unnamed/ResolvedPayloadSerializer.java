/*
 * Builds a new JSONObject from a ResolvedPayload, one key per field. Expressions go through
 * DynamicValueParser, and plain values and nested objects through ErrorReporter2. The nested ones
 * use serializers taken from the shared component registry.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Writes a visibility action (ResolvedPayload) back to the UI kit's JSON, under the keys its
 * parser reads.
 */
public final class ResolvedPayloadSerializer implements JsonParser2 {

    public JSONObject serialize(JsonContext2 context, ResolvedPayload value) {
        ContentOwner owner = AppConfig.components;
        JSONObject json = new JSONObject();
        // Keys come in alphabetical order, and each one names the payload field it is written
        // from, whatever that field is called.
        ErrorReporter2.writeObject(context, json, "download_callbacks", value.owner, owner.listPairAdapter);
        DynamicValueParser.writeExpression(context, json, "is_enabled", value.enabled);
        DynamicValueParser.writeExpression(context, json, "log_id", value.primary);
        DynamicValueParser.writeExpression(context, json, "log_limit", value.secondary);
        ErrorReporter2.writeValue(context, json, "payload", value.payload);
        DynamicValueParser.writeExpression(context, json, "referer", value.imageUri);
        ErrorReporter2.writeValue(context, json, "scope_id", value.label);
        ErrorReporter2.writeObject(context, json, "typed", value.header, owner.actionTypedSerializer);
        DynamicValueParser.writeExpression(context, json, "url", value.url);
        DynamicValueParser.writeExpression(context, json, "visibility_duration", value.minValue);
        DynamicValueParser.writeExpression(context, json, "visibility_percentage", value.maxValue);
        return json;
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        return serialize(context, (ResolvedPayload) value);
    }
}
