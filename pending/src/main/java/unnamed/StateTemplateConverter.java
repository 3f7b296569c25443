package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateTemplateConverter
        implements zo6, JsonParser {

    public final ql4 environment;

    public StateTemplateConverter(ql4 env) {
        this.environment = env;
    }

    @Override
    public final xl4 deserialize(so5 context, JSONObject data) throws JSONException {
        // The context's l() flag and the derived parsing context are passed to both field readers.
        boolean allowOverride = context.l();
        so5 parsingContext = y39.x(context);

        return new ju1(
                b04.d0(parsingContext, data, "div", allowOverride, null, environment.x9),
                b04.c0(parsingContext, data, "state_id", allowOverride, null, vt2.B, JsonNullable.b)
        );
    }

    @Override
    public final JSONObject serialize(so5 context, Object value) {
        // value must be a ju1. Any other type throws ClassCastException.
        return serializeState(context, (ju1) value);
    }

    public final JSONObject serializeState(so5 context, ju1 instance) {
        JSONObject result = new JSONObject();
        // Writes under "div" and "state_id", the same keys deserialize reads.
        b04.z0(context, result, "div", instance.a, environment.x9);
        b04.y0(context, result, "state_id", instance.b);
        return result;
    }
}
