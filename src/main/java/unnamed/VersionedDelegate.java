/*
 * Builds a SettingsData from a settings JSON object. Top-level numbers and an optional "session"
 * object are read with fallbacks, a "features" object is required, and the expiry is either taken
 * as given or derived from the current time.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads crash-report settings of settings_version 3; every missing value takes the same default
 * as FallbackDelegate. Without "expires_at" the settings expire cache_duration seconds from now.
 */
public final class VersionedDelegate implements SettingsTransform {
    public final int kind;

    public VersionedDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData buildFromJson(TimeSource time, JSONObject json) throws JSONException {
        // The 3600-second fallback also drives the derived expiry below.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // A missing "session" becomes an empty object, so both session limits fall back to 8 and
        // 4.
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        SessionSettings sessionSettings = new SessionSettings(session.optInt("max_custom_exception_events", 8),
                session.optInt("max_complete_sessions_count", 4));
        // getJSONObject throws JSONException when "features" is absent, so unlike "session" this
        // object is required.
        JSONObject features = json.getJSONObject("features");
        FeatureFlagData flags = new FeatureFlagData(features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // cache_duration is multiplied by 1000 before being added. With now() at 1000 and no
        // cache_duration, the expiry is 1000 + 3600 * 1000 = 3601000.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : time.now() + cacheDuration * 1000L;
        return new SettingsData(expiresAt, sessionSettings, flags, uploadRate, backoffBase, backoffStep);
    }
}
