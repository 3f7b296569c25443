/*
 * Holds three Animatable2 values and a VideoResolution, and turns them into JSON through the
 * VideoSourceJsonAdapter held in AppConfig.serializers, using the shared AppConfig context.
 */
package unnamed;

import org.json.JSONObject;

public final class EventPayload implements JsonSerializable {
	public Integer cachedHash;
	public final Animatable2 first;
	public final Animatable2 second;
	public final VideoResolution decorator;
	public final Animatable2 third;
	public EventPayload(Animatable2 animatable, Animatable2 animatable2, VideoResolution decorator, Animatable2 animatable3) {
		this.first = animatable;
		this.second = animatable2;
		this.decorator = decorator;
		this.third = animatable3;
	}

	@Override
	public final JSONObject toJson() {
		// The cast assumes the eventPayload entry holds a VideoSourceJsonAdapter; any other type
		// fails here with ClassCastException.
		VideoSourceJsonAdapter videoSourceAdapter = (VideoSourceJsonAdapter) AppConfig.serializers.eventPayload.getValue();
		JsonContext2 context = AppConfig.context;
		return videoSourceAdapter.serializeVideoSource(context, this);
	}
}
