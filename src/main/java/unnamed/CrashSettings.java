/*
 * Holds six final values, each set once by the constructor and never changed; nothing here checks
 * them, so a negative rate, a zero back-off base or a past expiry is kept as given for whatever
 * reads them.
 */
package unnamed;

/**
 * Parsed crash-reporting settings: when they expire (ms), the session limits, the features and
 * the on-demand upload rate and back-off.
 */
public final class CrashSettings {
    public final long expiresAt;
    public final ShaderTexture sessionSettings;
    public final FeatureSettings featureSettings;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    /**
     * Whole seconds, unlike expiresAt, so comparing the two needs a factor of 1000.
     */
    public final int onDemandBackoffStepDurationSeconds;

    public CrashSettings(long expiresAt, ShaderTexture sessionSettings, FeatureSettings featureSettings,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAt = expiresAt;
        this.sessionSettings = sessionSettings;
        this.featureSettings = featureSettings;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
