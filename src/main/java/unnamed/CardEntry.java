package unnamed;

import org.json.JSONObject;

/** A raw JSON record of the UI kit's card storage: its id and its data. */
public final class CardEntry implements DataRecord {
    public final String id;
    public final JSONObject data;

    public CardEntry(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public JSONObject getData() {
        return data;
    }
}
