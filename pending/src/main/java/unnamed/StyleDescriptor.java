/*
 * Pairs an animatable value with a StyleFormat, and turns itself into JSON by passing itself and
 * the shared AppConfig context to StyleSerializer.
 */
package unnamed;

import org.json.JSONObject;

public final class StyleDescriptor implements JsonSerializable {
    public final Animatable2 value;
    public final StyleFormat format;
    public Integer cachedValue;

    public StyleDescriptor(Animatable2 observable, StyleFormat format) {
        this.value = observable;
        this.format = format;
    }

    @Override // unnamed.JsonSerializable
    public final JSONObject toJson() {
        StyleSerializer value = (StyleSerializer) AppConfig.components.styleSerializer.getValue();
        JsonContext2 context = AppConfig.context;
        // Throws NullPointerException when the component registry gives back no serializer, before
        // any serializing starts.
        value.getClass();
        return StyleSerializer.serialize(context, this);
    }
}
