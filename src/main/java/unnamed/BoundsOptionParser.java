/*
 * Turns a BoundsOptionTemplate and its JSON data into a BoundsOptionValue. Each field goes through
 * DynamicValueParser with its JSON key, expected type, converter, and either a check or a default.
 */
package unnamed;

import org.json.JSONObject;

/** Resolves the "set_state" action template: state_id is required, temporary defaults to true. */
public final class BoundsOptionParser {
    private BoundsOptionParser() {
    }

    public static BoundsOptionValue resolve(JsonContext2 context, BoundsOptionTemplate template, JSONObject data) {
        Animatable2 stateId = DynamicValueParser.resolveExpression(context, template.stateId, data, "state_id",
                ColorKeys.STRING, JsonNullable.NO_CONVERSION, JsonNullable.ALWAYS_VALID);
        // Any JSON value for temporary is turned into a boolean by FloatRange.ANY_TO_BOOLEAN.
        Animatable2 temporary = DynamicValueParser.resolveOptionalExpression(context, template.temporary, data,
                "temporary", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, SharedConstants.defaultTrue);
        return new BoundsOptionValue(stateId, temporary);
    }
}
