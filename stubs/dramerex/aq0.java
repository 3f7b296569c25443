// Stand-in for the Google Mobile Ads SDK's component holder (R8 name aq0): MobileAds
// initialisation makes the SDK component (x80) once and keeps it in a. No WebView is warmed up
// here, because no ad SDK runs to use it.
package dramerex;

public final class aq0 {
    public static final aq0 b = new aq0();

    /** The SDK component for the ad loads, made on first use if initialisation has not made it. */
    public static final unnamed.LazyValue c = new unnamed.LazyValue(() -> {
        synchronized (b) {
            if (b.a == null) {
                b.a = new x80();
            }
            return b.a;
        }
    });

    /** The SDK component, once made; guarded by this holder's lock. */
    public Object a;

    /** Whether the WebView warm-up is to be skipped. */
    public boolean b() {
        return true;
    }
}
