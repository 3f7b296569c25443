package unnamed;

import org.json.JSONObject;

/**
 * Holds 35 JSON values. Building JSON is left to a shared serializer that reads these fields.
 */
public final class ExtendedPayload implements JsonSerializable, JsonConvertible {
	public final JsonValue value1;
	public final JsonValue value2;
	public final JsonValue value3;
	public final JsonValue value4;
	public final JsonValue value5;
	public final JsonValue value6;
	public final JsonValue value7;
	public final JsonValue value8;
	public final JsonValue value9;
	public final JsonValue value10;
	public final JsonValue value11;
	public final JsonValue value12;
	public final JsonValue value13;
	public final JsonValue value14;
	public final JsonValue value15;
	public final JsonValue value16;
	public final JsonValue value17;
	public final JsonValue value18;
	public final JsonValue value19;
	public final JsonValue value20;
	public final JsonValue value21;
	public final JsonValue value22;
	public final JsonValue value23;
	public final JsonValue value24;
	public final JsonValue value25;
	public final JsonValue value26;
	public final JsonValue value27;
	public final JsonValue value28;
	public final JsonValue value29;
	public final JsonValue value30;
	public final JsonValue value31;
	public final JsonValue value32;
	public final JsonValue value33;
	public final JsonValue value34;
	public final JsonValue value35;

	/**
	 * Parameter n is stored in valueN. Every parameter has the same type, so swapping two
	 * arguments still compiles but silently puts data in the wrong field.
	 */
	public ExtendedPayload(JsonValue jsonValue, JsonValue jsonValue2,
			JsonValue jsonValue3, JsonValue jsonValue4, JsonValue jsonValue5, JsonValue jsonValue6, JsonValue jsonValue7, JsonValue jsonValue8, JsonValue jsonValue9, JsonValue jsonValue10, JsonValue jsonValue11, JsonValue jsonValue12, JsonValue jsonValue13, JsonValue jsonValue14,
			JsonValue jsonValue15, JsonValue jsonValue16, JsonValue jsonValue17, JsonValue jsonValue18, JsonValue jsonValue19, JsonValue jsonValue20, JsonValue jsonValue21, JsonValue jsonValue22, JsonValue jsonValue23, JsonValue jsonValue24, JsonValue jsonValue25, JsonValue jsonValue26, JsonValue jsonValue27, JsonValue jsonValue28,
			JsonValue jsonValue29, JsonValue jsonValue30, JsonValue jsonValue31, JsonValue jsonValue32, JsonValue jsonValue33, JsonValue jsonValue34, JsonValue jsonValue35) {
		this.value1 = jsonValue;
		this.value2 = jsonValue2;
		this.value3 = jsonValue3;
		this.value4 = jsonValue4;
		this.value5 = jsonValue5;
		this.value6 = jsonValue6;
		this.value7 = jsonValue7;
		this.value8 = jsonValue8;
		this.value9 = jsonValue9;
		this.value10 = jsonValue10;
		this.value11 = jsonValue11;
		this.value12 = jsonValue12;
		this.value13 = jsonValue13;
		this.value14 = jsonValue14;
		this.value15 = jsonValue15;
		this.value16 = jsonValue16;
		this.value17 = jsonValue17;
		this.value18 = jsonValue18;
		this.value19 = jsonValue19;
		this.value20 = jsonValue20;
		this.value21 = jsonValue21;
		this.value22 = jsonValue22;
		this.value23 = jsonValue23;
		this.value24 = jsonValue24;
		this.value25 = jsonValue25;
		this.value26 = jsonValue26;
		this.value27 = jsonValue27;
		this.value28 = jsonValue28;
		this.value29 = jsonValue29;
		this.value30 = jsonValue30;
		this.value31 = jsonValue31;
		this.value32 = jsonValue32;
		this.value33 = jsonValue33;
		this.value34 = jsonValue34;
		this.value35 = jsonValue35;
	}
	@Override
	public final JSONObject toJson() {
		// The serializer is looked up from the shared registry on each call rather than held by
		// the instance, and it uses the app-wide context.
		JsonParser2 settingsLazy = (JsonParser2) AppConfig.serializers.extendedPayload.getValue();
		JsonContext2 context = AppConfig.context;
		return settingsLazy.serialize(context, this);
	}
}
