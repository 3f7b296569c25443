/*
 * Immutable holder of three JsonValue slots with no serialization logic of its own. toJson hands
 * this instance, together with AppConfig.shared, to the writer obtained from
 * AppConfig.components.threeSlotConfigWriter.
 */
package unnamed;

import org.json.JSONObject;

public final class ThreeSlotConfig implements JsonSerializable, JsonConvertible {
    public final JsonValue primary;
    public final JsonValue secondary;
    public final JsonValue tertiary;

    public ThreeSlotConfig(JsonValue primary, JsonValue secondary, JsonValue tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2)AppConfig.components.threeSlotConfigWriter.getValue()).serialize(AppConfig.shared, this);
    }

    static {
        Object defaultHolder = DefaultValueHolder.DEFAULT;
        new DefaultValueHolder(new ConstantResult(12L));
        new DefaultValueHolder(new ConstantResult(12L));
    }
}
