package unnamed;

import org.json.JSONObject;

/**
 * A named value.
 *
 * <p>Implements {@link ValueProvider} (declares {@code getName()}) and
 * {@link JsonSerializable} (declares {@code toJson()}).
 */
public final class ValueWithType implements JsonSerializable, ValueProvider {

    public final Animatable2 value;

    public final String name;

    public Integer cachedHash;

    /**
     * Constructs a {@code ValueWithType}.
     *
     * @param value the value
     * @param name  the name
     */
    public ValueWithType(Animatable2 value, String name) {
        // Neither value nor name is checked for null.
        this.value = value;
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Encodes this value to a {@link JSONObject}.
     *
     * @return a JSON object representation of this value
     */
    @Override
    public final JSONObject toJson() {
        JsonParser2 encoder = (JsonParser2) AppConfig.components.jsonEncoder.getValue();
        JsonContext2 ctx = AppConfig.jsonContext;
        // Throws NullPointerException if the lazily resolved encoder is null.
        encoder.getClass();
        return encoder.serialize(ctx, this);
    }
}
