package unnamed;

/**
 * The shared consent manager, created lazily under the Companion lock. consentInformation is the
 * consent SDK's ConsentInformation (b69); value is the test device id used for debug settings.
 */
public final class ConsentManager {
    public static final Object Companion = new Object();
    public static ConsentManager instance;

    public Object consentInformation;
    public Object value;
}
