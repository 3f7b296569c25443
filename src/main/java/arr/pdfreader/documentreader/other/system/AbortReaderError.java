package arr.pdfreader.documentreader.other.system;

/** Ends a parse that was asked to stop (IReader.abortReader); FileReaderThread reports it as a failure. */
public class AbortReaderError extends Error {
    public AbortReaderError(String message) {
        super(message);
    }
}
