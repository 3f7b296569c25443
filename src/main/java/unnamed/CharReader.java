package unnamed;

/** A char source the streaming JSON lexer (JsonReader) fills its buffer from; -1 at the end. */
public interface CharReader {
    int read(char[] buffer, int offset, int length);
}
