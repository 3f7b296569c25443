package unnamed;

/**
 * Reads data from an image header.
 */
public interface HeaderReader {
  long skip(long byteCount);

  /**
   * The declared EndOfFileException is how a header that ends early is reported.
   */
  short readShort() throws EndOfFileException;

  /**
   * Running out of data is likewise reported by the exception here.
   */
  int readInt() throws EndOfFileException;

  /**
   * Reads data from the header stream into the given byte array.
   *
   * @param length The number of bytes to read.
   * @param bytes The byte array to read bytes into.
   */
  int read(int length, byte[] bytes) throws EndOfFileException;
}
