/*
 * Holds three switches fixed at construction and only read afterwards; FallbackDelegate builds one
 * with reports on and ANRs and build ids off.
 */
package unnamed;

/** Crash-report feature switches from the settings. */
public final class FeatureFlagData {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureFlagData(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
