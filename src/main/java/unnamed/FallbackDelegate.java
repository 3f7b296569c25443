package unnamed;

import org.json.JSONObject;

/**
 * The crash reporter's default settings, used when the settings JSON has an unknown
 * settings_version: one hour of validity, 8 custom exception events, 4 complete sessions, reports
 * collected without ANRs or build ids, and the default upload pacing.
 */
public final class FallbackDelegate implements SettingsTransform {
    public final int kind;

    public FallbackDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData buildFromJson(TimeSource time, JSONObject json) {
        return new SettingsData(time.now() + 3600L * 1000L, new SessionSettings(8, 4),
                new FeatureFlagData(true, false, false), 10.0, 1.2, 60);
    }
}
