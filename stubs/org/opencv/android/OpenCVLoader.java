// Stands in for OpenCV's Android loader (org.opencv:opencv AAR, Android .so only). On the JVM the
// org.opencv.* classes come from org.openpnp:opencv, whose nu.pattern.OpenCV.loadLocally() unpacks
// and loads the desktop native library; this class hands initDebug() on to it.
package org.opencv.android;

public final class OpenCVLoader {
    private static Boolean loaded;

    private OpenCVLoader() {
    }

    /** Loads the native library once; false when it cannot be loaded here. */
    public static synchronized boolean initDebug() {
        if (loaded == null) {
            try {
                // Reflection keeps this file compiling without the openpnp jar.
                Class.forName("nu.pattern.OpenCV").getMethod("loadLocally").invoke(null);
                loaded = Boolean.TRUE;
            } catch (Throwable t) {
                loaded = Boolean.FALSE;
            }
        }
        return loaded;
    }
}
