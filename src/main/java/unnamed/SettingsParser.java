package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads one version of the crash-reporting settings JSON. */
public interface SettingsParser {
    CrashSettings parseSettings(CurrentTimeProvider timeProvider, JSONObject json) throws JSONException;
}
