package unnamed;

import android.os.Build;

/**
 * Whether the code runs on an Android device (the Android runtime's libcore is present) and its
 * API level; the UTF-8 copies use the portable processor there.
 */
public final class PlatformCheck {
    public static final int level = Build.VERSION.SDK_INT;
    private static final boolean ANDROID = hasClass("libcore.io.Memory");

    private PlatformCheck() {
    }

    public static boolean isAndroid() {
        return ANDROID;
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
