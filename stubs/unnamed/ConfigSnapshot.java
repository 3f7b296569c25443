// Stand-in for Firebase Remote Config's activated config container: the values and their
// personalization metadata, as JSON.
package unnamed;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject values;
    public final JSONObject personalizationMetadata;

    public ConfigSnapshot(JSONObject values, JSONObject personalizationMetadata) {
        this.values = values;
        this.personalizationMetadata = personalizationMetadata;
    }
}
