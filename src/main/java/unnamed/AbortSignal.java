package unnamed;

import arr.pdfreader.documentreader.other.system.AbortReaderError;

/** Ends a reader's parse that was asked to stop (ODT and HWP readers). */
public final class AbortSignal {
    private AbortSignal() {
    }

    public static void raise() {
        throw new AbortReaderError("abort Reader");
    }
}
