/*
 * Converts the change-bounds template between JSON and EntryData2: parse reads three optional
 * properties through JsonPropertyReader, each with the parent's matching value as its fallback
 * when a parent is given, and toJson writes those three back, followed by a "type" tag.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the change-bounds transition template (EntryData2): duration and start delay
 * in milliseconds (not below 0) and the interpolator; a parent template's properties stand in
 * for absent ones.
 */
public final class ChangeBoundsJsonAdapter {
    /**
     * Applied to duration and start_delay only; the interpolator is checked with ALWAYS_VALID
     * instead.
     */
    private static final ListValidator NOT_NEGATIVE = new NonNegativeValidator((byte) 0);
    private static final Transform2 EASE_TO_STRING = value -> ((EaseType) value).value;

    public static EntryData2 parse(JsonContext2 context, EntryData2 parent, JSONObject json) throws JSONException {
        // Strictness is taken from the outer context and handed to each read, while the reads
        // themselves go through the child context.
        boolean strict = context.isStrict();
        JsonContext2 child = Ensure.childContext(context);
        return new EntryData2(
                JsonPropertyReader.readOptionalValidated(child, json, "duration", strict, parent != null ? parent.duration : null,
                        FloatRange.NUMBER_TO_INT, NOT_NEGATIVE),
                JsonPropertyReader.readOptionalValidated(child, json, "interpolator", strict, parent != null ? parent.interpolator : null,
                        EnumConverters.EASE_TYPE_FROM_STRING, JsonNullable.ALWAYS_VALID),
                JsonPropertyReader.readOptionalValidated(child, json, "start_delay", strict, parent != null ? parent.startDelay : null,
                        FloatRange.NUMBER_TO_INT, NOT_NEGATIVE));
    }

    public static JSONObject toJson(JsonContext2 context, EntryData2 value) {
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeValueField(context, json, "duration", value.duration, null);
        JsonPropertyReader.writeValueField(context, json, "interpolator", value.interpolator, EASE_TO_STRING);
        JsonPropertyReader.writeValueField(context, json, "start_delay", value.startDelay, null);
        // The "change_bounds" tag is written after the fields, and parse does not read it.
        ErrorReporter2.writeValue(context, json, "type", "change_bounds");
        return json;
    }
}
