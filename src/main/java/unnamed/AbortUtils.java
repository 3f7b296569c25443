package unnamed;

import arr.pdfreader.documentreader.other.system.AbortReaderError;

/** Ends a conversion that its reader was asked to stop (HwpWordWriter). */
public final class AbortUtils {
    private AbortUtils() {
    }

    public static void handleAbort() {
        throw new AbortReaderError("abort Reader");
    }
}
