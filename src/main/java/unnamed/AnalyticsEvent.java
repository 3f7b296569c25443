/*
 * An event holds two Animatable2 values and an optional primary Integer, and turns itself into
 * JSON through the event serializer taken from the app-wide providers, passing the shared call
 * context along.
 */
package unnamed;

import org.json.JSONObject;

public final class AnalyticsEvent implements JsonSerializable {
	public final Animatable2 first;
	public final Animatable2 second;
	public Integer primary;

	public AnalyticsEvent(Animatable2 first, Animatable2 second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final JSONObject toJson() {
		// getValue is called on every toJson, so the serializer is never cached in the event.
		var serializer = (ActionSerializer) AppConfig.providers.eventSerializer.getValue();

		var callContext = AppConfig.callContext;

		// getClass() fails fast if the provider yielded null.
		serializer.getClass();
		return serializer.serialize(callContext, this);
	}

}
