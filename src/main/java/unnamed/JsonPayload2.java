/*
 * Holds an Animatable2 config and serializes it by passing itself to the shared payload converter,
 * together with the app-wide JSON context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload2 implements JsonSerializable
{
	public Integer cachedVersion;
	public final Animatable2 config;
	
	public JsonPayload2(final Animatable2 config) {
		this.config = config;
	}
	
	@Override
	public final JSONObject toJson() {
		final JsonPayload2Converter converter = (JsonPayload2Converter)AppConfig.serializers.payloadConverter.getValue();
		final JsonContext2 jsonContext = AppConfig.jsonContext;
		// Null check on the converter before the static serialize call.
		converter.getClass();
		return JsonPayload2Converter.serialize(jsonContext, this);
	}
}
