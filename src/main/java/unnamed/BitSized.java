package unnamed;

/** A value with a size in bits (DocumentSvgConverter.byteLength rounds it up to whole bytes). */
public interface BitSized {
    int getBitLength();
}
