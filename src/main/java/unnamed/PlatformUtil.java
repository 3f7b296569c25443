package unnamed;

import android.os.Build;

/** Platform facts of the Tink copy (Tink's Util): the Android API level it runs on. */
public final class PlatformUtil {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
