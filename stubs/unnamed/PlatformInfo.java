// Stand-in for a Play services SDK platform-info holder read by unnamed.ProviderSingleton2: its
// value is the device's platform level, here the Android API level.
package unnamed;

import android.os.Build;

public final class PlatformInfo {
    private PlatformInfo() {
    }

    public static int getValue() {
        return Build.VERSION.SDK_INT;
    }
}
