package unnamed;

import org.json.JSONObject;

/** One set of remote-config values as stored on disk (the JSON the server sent). */
public final class ConfigContainer {
    public final JSONObject json;

    public ConfigContainer(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return this.json.toString();
    }
}
