package unnamed;

import org.json.JSONObject;

/**
 * Writes the UI kit's animation template (AnimationConfig; AppConfig.components
 * .animationConfigSerializer) back to JSON as JsonPropertyReader does: each property as given
 * in the template or as its "$key" reference; items are animation templates themselves.
 */
public final class AnimationConfigSerializer implements JsonParser2 {
    private static final Transform2 EASE_TO_STRING = value -> ((EaseType) value).value;
    private static final Transform2 NAME_TO_STRING = value -> ((AnimationType) value).value;
    /** The repeat count is a template of its own, which writes itself. */
    private static final JsonParser2 SELF_WRITING = (context, value) -> ((JsonSerializable) value).toJson();

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        AnimationConfig animation = (AnimationConfig) value;
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeValueField(context, json, "duration", animation.duration, null);
        JsonPropertyReader.writeValueField(context, json, "end_value", animation.endValue, null);
        JsonPropertyReader.writeValueField(context, json, "interpolator", animation.interpolator, EASE_TO_STRING);
        JsonPropertyReader.writeList(context, json, "items", animation.items, this);
        JsonPropertyReader.writeValueField(context, json, "name", animation.name, NAME_TO_STRING);
        JsonPropertyReader.writeField(context, json, "repeat", animation.repeat, SELF_WRITING);
        JsonPropertyReader.writeValueField(context, json, "start_delay", animation.startDelay, null);
        JsonPropertyReader.writeValueField(context, json, "start_value", animation.startValue, null);
        return json;
    }
}
