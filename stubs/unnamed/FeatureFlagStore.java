package unnamed;

/** Stand-in for a measurement SDK feature flag group: its flag a stays off. */
public final class FeatureFlagStore {
    public static final FlagValue a = new FlagValue(Boolean.FALSE);

    private FeatureFlagStore() {
    }
}
