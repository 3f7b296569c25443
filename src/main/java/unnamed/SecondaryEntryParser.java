/*
 * Builds a ChangeBoundsData from a template and a JSON object by reading three fields through
 * ReaderUtils. Each read has its own converter, a check or allowed-value domain, and a default.
 * The result always holds all three values, because a null from any reader is replaced by that
 * reader's default.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves a change-bounds transition template against its data (ContentOwner
 * .secondaryEntryParser): 200 ms, ease-in-out and no delay unless given.
 */
public final class SecondaryEntryParser {
    /**
     * One validator instance serves both the duration and the start_delay reads.
     */
    private static final ListValidator NOT_NEGATIVE = new NonNegativeValidator((byte) 0);

    public static ChangeBoundsData resolve(JsonContext2 context, EntryData2 template, JSONObject data) throws JSONException {
        // The JSON keys read are duration, interpolator and start_delay. Both integer reads
        // convert through FloatRange.NUMBER_TO_INT.
        Animatable2 duration = ReaderUtils.optColorFull(context, template.duration, data, "duration", ColorKeys.INTEGER,
                FloatRange.NUMBER_TO_INT, NOT_NEGATIVE, AnimationDefaults2.defaultDuration);
        Animatable2 interpolator = ReaderUtils.optColorWithValue(context, template.interpolator, data, "interpolator",
                AnimationDefaults2.interpolatorDomain, EnumConverters.EASE_TYPE_FROM_STRING, AnimationDefaults2.defaultInterpolator);
        Animatable2 startDelay = ReaderUtils.optColorFull(context, template.startDelay, data, "start_delay", ColorKeys.INTEGER,
                FloatRange.NUMBER_TO_INT, NOT_NEGATIVE, AnimationDefaults2.zeroDuration);
        // Each null falls back to the default already passed to its reader. For example, a missing
        // duration yields AnimationDefaults2.defaultDuration.
        return new ChangeBoundsData(
                duration != null ? duration : AnimationDefaults2.defaultDuration,
                interpolator != null ? interpolator : AnimationDefaults2.defaultInterpolator,
                startDelay != null ? startDelay : AnimationDefaults2.zeroDuration);
    }
}
