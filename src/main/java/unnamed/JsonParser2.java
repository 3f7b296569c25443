package unnamed;

import org.json.JSONObject;

/** Writes one kind of UI-kit value back to JSON, in the given parsing context. */
public interface JsonParser2 {
    JSONObject serialize(JsonContext2 context, Object value);
}
