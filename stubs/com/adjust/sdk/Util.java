// Stand-in for the Adjust SDK's com.adjust.sdk.Util (the SDK copy bundled in unnamed/ calls it).
// Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public final class Util {
    public static String formatString(String format, Object... args) { return String.format(java.util.Locale.US, format, args); }
}
