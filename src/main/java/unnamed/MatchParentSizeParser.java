package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves a match_parent size template against its data: its optional weight. */
public final class MatchParentSizeParser {
    public static MatchParentSpec resolve(JsonContext2 context, MatchParentSpecTemplate template, JSONObject data) throws JSONException {
        return new MatchParentSpec(ReaderUtils.optColorFallback(context, template.weight, data, "weight", ColorKeys.DOUBLE,
                FloatRange.NUMBER_TO_DOUBLE));
    }
}
