package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract interface JsonParser 
{
	
	/**
	 * Builds an object from data using context. Malformed JSON surfaces as a JSONException.
	 */
	public abstract Object parse(JsonContext2 context, JSONObject data)
			throws JSONException;

	/** A template's expression property, read as JsonPropertyReader reads it. */
	static JsonValue readExpressionField(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper,
			boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
		return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, converter, validator);
	}

	/** A template's plain property, read as JsonPropertyReader reads it. */
	static JsonValue readField(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent,
			Transform2 converter) {
		return JsonPropertyReader.readValueField(context, json, key, overridable, parent, converter, null);
	}

	/** Writes a template's property back, as JsonPropertyReader writes it. */
	static void writeExpression(JsonContext2 context, JSONObject json, String key, JsonValue field) {
		JsonPropertyReader.writeValueField(context, json, key, field, null);
	}

	static void writeField(JsonContext2 context, JSONObject json, String key, JsonValue field) {
		JsonPropertyReader.writeValueField(context, json, key, field, null);
	}
}
