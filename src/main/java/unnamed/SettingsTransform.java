package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds crash-report settings from the settings JSON of one settings_version. */
public interface SettingsTransform {
    SettingsData buildFromJson(TimeSource time, JSONObject json) throws JSONException;
}
