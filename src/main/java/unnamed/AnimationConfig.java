/*
 * Holds eight JsonValue fields, each set once by the constructor, and turns itself into a
 * JSONObject by delegating to a shared serializer. The static block calls ContextUtils.f with
 * 300L, EaseType.SPRING and 0L when the class loads, and discards each result.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Eight JSON-valued animation fields, serialized through the AnimationConfigSerializer held in AppConfig.components.
 */
public final class AnimationConfig implements JsonSerializable, JsonConvertible {
    public final JsonValue duration;
    public final JsonValue startDelay;
    public final JsonValue interpolator;
    public final JsonValue items;
    public final JsonValue name;
    public final JsonValue repeat;
    public final JsonValue startValue;
    public final JsonValue endValue;

    static {
        ContextUtils.f(300L);
        ContextUtils.f(EaseType.SPRING);
        ContextUtils.f(0L);
    }

    /**
     * All eight parameters share one type, so arguments given in the wrong order still compile;
     * the order must match the field order.
     */
    public AnimationConfig(JsonValue jsonValue, JsonValue jsonValue2, JsonValue jsonValue3, JsonValue jsonValue4, JsonValue jsonValue5, JsonValue jsonValue6, JsonValue jsonValue7, JsonValue jsonValue8) {
        this.duration = jsonValue;
        this.startDelay = jsonValue2;
        this.interpolator = jsonValue3;
        this.items = jsonValue4;
        this.name = jsonValue5;
        this.repeat = jsonValue6;
        this.startValue = jsonValue7;
        this.endValue = jsonValue8;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched through getValue on every call, and the shared
        // AppConfig.context is passed along with this instance.
        return ((AnimationConfigSerializer) AppConfig.components.animationConfigSerializer.getValue()).serialize(AppConfig.context, this);
    }
}
