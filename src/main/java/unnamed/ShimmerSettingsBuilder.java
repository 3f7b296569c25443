package unnamed;

/** Builds ShimmerSettings; callers edit settings directly before build(). */
public class ShimmerSettingsBuilder {
    public final ShimmerSettings settings = new ShimmerSettings();

    public ShimmerSettings build() {
        return settings;
    }
}
