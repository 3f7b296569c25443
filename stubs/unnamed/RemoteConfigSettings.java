package unnamed;

/**
 * Stand-in for Firebase Remote Config's settings and their builder (see RemoteConfig): only the
 * minimum fetch interval, in seconds, is set by the app.
 */
public final class RemoteConfigSettings {
    public long fetchInterval = 43200L;

    /** The builder. */
    public RemoteConfigSettings() {
    }

    /** Builds settings from a builder. */
    public RemoteConfigSettings(RemoteConfigSettings builder) {
        this.fetchInterval = builder.fetchInterval;
    }

    public RemoteConfigSettings setFetchInterval(long seconds) {
        if (seconds < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        }
        this.fetchInterval = seconds;
        return this;
    }
}
