/*
 * Wraps one Animatable2 source for JSON output: toJson takes the JsonParser2 held under
 * configPayload in AppConfig.serializers and serializes this object with the shared AppConfig
 * context.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigPayload2 implements JsonSerializable {
	public Integer cachedId;
	public final Animatable2 source;

	public ConfigPayload2(Animatable2 animatable) {
		this.source = animatable;
	}
	@Override
	public final JSONObject toJson() {
		JsonParser2 lazyId = (JsonParser2) AppConfig.serializers.configPayload.getValue();
		JsonContext2 context = AppConfig.context;
		lazyId.getClass();
		return lazyId.serialize(context, this);
	}
}
