package unnamed;

import org.json.JSONObject;

/**
 * A model of the server-driven UI kit that can write itself back to JSON.
 */
public interface JsonSerializable {
    JSONObject toJson();
}
