/*
 * Holds four JSON-backed animation settings and turns them into a JSONObject by passing itself to
 * the animation adapter from the shared AppConfig adapters. The static block makes four
 * ContextUtils.ofValue calls once, when the class loads.
 */
package unnamed;

import org.json.JSONObject;

public final class AnimationSpec implements JsonSerializable, JsonConvertible
{
    public final JsonValue opacity;
    public final JsonValue duration;
    public final JsonValue easing;
    public final JsonValue delay;

    static {
        // The four results are thrown away, so only the side effects of the calls remain.
        ContextUtils.ofValue(0.0);
        ContextUtils.ofValue(200L);
        ContextUtils.ofValue(EaseType.EASE_IN_OUT);
        ContextUtils.ofValue(0L);
    }

    public AnimationSpec(final JsonValue opacity, final JsonValue duration, final JsonValue easing, final JsonValue delay) {
        this.opacity = opacity;
      this.duration = duration;
        this.easing = easing;
        this.delay = delay;
    }

    /**
     * The adapter is looked up on every call and used with the shared AppConfig.context, so the
     * output depends on what those hold at that moment.
     */
    @Override
    public final JSONObject toJson() {
        final JsonParser2 animationAdapter = (JsonParser2) AppConfig.adapters.animationAdapter.getValue();
        // Acts as a null check on the adapter.
        animationAdapter.getClass();
        return animationAdapter.serialize(AppConfig.context, this);
    }
}
