package unnamed;

import org.json.JSONObject;

/**
 * The constructor fills first from its first argument, although second is declared first.
 */
public final class PairedValues implements JsonSerializable, JsonConvertible {
    public final JsonValue second;
    public final JsonValue first;

    public PairedValues(JsonValue jsonValue, JsonValue jsonValue2) {
        this.first = jsonValue;
        this.second = jsonValue2;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization goes through the im0 held in r80.b.q, with r80.a as context.
        im0 parser = (im0) r80.b.q.getValue();
        nc5 context = r80.a;
        parser.getClass();
        return im0.d(context, this);
    }
}
