/*
 * Shortens trace section names to the 127-character limit that Trace.beginSection accepts: a
 * 200-character name becomes its first 124 characters plus "...".
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSection implements AutoCloseable {
    public static void beginSection(String str) {
        Trace.beginSection(str.length() > 127 ? str.substring(0, 124).concat("...") : str);
    }
}
