package unnamed;

import org.json.JSONObject;

/** Stands for one value of the ad SDK's configuration JSON (see JsonRecord); hands on to org.json. */
public final class JsonItem {
    public final Object value;

    public JsonItem(Object value) {
        this.value = value;
    }

    /** The value as text; a non-string value fails like the SDK's typed read. */
    public String text() {
        if (!(value instanceof String)) {
            throw new IllegalStateException("Not a string: " + value);
        }
        return (String) value;
    }

    public JsonRecord record() {
        if (!(value instanceof JSONObject)) {
            throw new IllegalStateException("Not an object: " + value);
        }
        return new JsonRecord((JSONObject) value);
    }
}
