package dramerex;

/** A global of the ad SDK read before colour parsing; nothing in the app depends on its value. */
public final class SdkGlobals {
    public static int value;

    private SdkGlobals() {
    }
}
