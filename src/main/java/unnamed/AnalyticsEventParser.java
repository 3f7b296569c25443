/*
 * Turns the unresolved "video" template fields into a concrete event by resolving each against the
 * supplied JSON data.
 */
package unnamed;

import org.json.JSONObject;

/** Resolves the "video" action template into AnalyticsEvent (action, id): both are required. */
public final class AnalyticsEventParser {
    private AnalyticsEventParser() {
    }

    public static AnalyticsEvent resolve(JsonContext2 context, AnalyticsEventTemplate template, JSONObject data) {
        // The action text goes through the video-action converters; the id is read as a plain
        // string.
        Animatable2 action = DynamicValueParser.resolveExpression(context, template.action, data, "action",
                VideoActionMapping.FROM_STRING, EnumConverters.VIDEO_ACTION_FROM_STRING, JsonNullable.ALWAYS_VALID);
        Animatable2 id = DynamicValueParser.resolveExpression(context, template.id, data, "id",
                ColorKeys.STRING, JsonNullable.NO_CONVERSION, JsonNullable.ALWAYS_VALID);
        return new AnalyticsEvent(action, id);
    }
}
