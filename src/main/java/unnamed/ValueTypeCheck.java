package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The UI kit's type helpers for booleans (kind 0), strings (1), dictionaries (2) and arrays (3): the
 * value a field of that type starts from, and whether a read value has the type.
 */
public final class ValueTypeCheck implements ValueMapper {
    public final byte kind;

    public ValueTypeCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object getDefaultValue() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return "";
            case 2:
                return new JSONObject();
            default:
                return new JSONArray();
        }
    }

    @Override
    public boolean isValid(Object value) {
        switch (this.kind) {
            case 0:
                return value instanceof Boolean;
            case 1:
                return value instanceof String;
            case 2:
                return value instanceof JSONObject;
            default:
                return value instanceof JSONArray;
        }
    }
}
