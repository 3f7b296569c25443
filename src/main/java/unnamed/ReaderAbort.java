package unnamed;

import arr.pdfreader.documentreader.other.system.AbortReaderError;

/** Ends a reader's parse that was asked to stop (RTF reader). */
public final class ReaderAbort {
    private ReaderAbort() {
    }

    public static void abort() {
        throw new AbortReaderError("abort Reader");
    }
}
