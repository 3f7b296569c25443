package unnamed;

/** The value reader DocumentSvgConverter.readRecord (no callers) reads a ParsedRecord from. */
public interface DataReader {
    long nextValue();

    long nextLong();

    int nextByte();

    void skipValue();

    boolean atEnd();
}
