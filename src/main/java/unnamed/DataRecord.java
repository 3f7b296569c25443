package unnamed;

import org.json.JSONObject;

/** A stored raw JSON record of the UI kit's storage: its id and the parsed JSON. */
public interface DataRecord {
    String getId();

    JSONObject getData();
}
