package dramerex;

/**
 * The bundled ad SDK copy's owner of the SDK components (handed to wd1). No ad is ever loaded
 * here, so it has no behaviour of its own.
 */
public class bm2 {
    // Opens a client-interaction trace when none is active (SharedHelpers.buildNativeAdSignal).
    public static k43 a(bm2 factory, jr0 name, java.util.List attributes, z43 components) {
        return new k43(name);
    }
}
