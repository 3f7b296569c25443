package unnamed;

/** A block of a compound file: a big block read from the file or a 64-byte small block. */
public interface DataBlock {
    byte[] getData();
}
