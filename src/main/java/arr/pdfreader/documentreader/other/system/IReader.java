package arr.pdfreader.documentreader.other.system;

/** Parses one file into the engine's model on the reader thread (see FileReaderThread). */
public interface IReader {
    Object getModel() throws Exception;

    boolean isReaderFinish();

    /** Asks a running parse to stop; getModel then ends with an AbortReaderError. */
    void abortReader();

    boolean isAborted();

    IControl getControl();

    void dispose();
}
