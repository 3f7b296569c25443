package unnamed;

/**
 * Holds a single shared instance. get forwards to PlatformInfo.getValue on each call.
 */
public final class ProviderSingleton2 {

    public static final ProviderSingleton2 INSTANCE = new ProviderSingleton2();

    public final int get() {
        return PlatformInfo.getValue();
    }
}
