/*
 * Holds a dictionary size, with a guarded copy and a routine that overwrites bits 5 to 9 of the
 * size from a byte that is read in.
 */
package unnamed;

public final class LzmaProperties {

    public long dictionarySize;
    /** The style value slot AppComponentHolder kind 9 (a dash style) copies. */
    public Object value;

    public LzmaProperties(Identity api) {
        AdSizeFactory.validate(api);
    }

    public LzmaProperties copy() {
        // Only a positive size is copied, and value is not carried over. Zero or a negative size
        // logs a warning and returns null.
        if (dictionarySize > 0L) {
            LzmaProperties result = new LzmaProperties();
            result.dictionarySize = dictionarySize;
            return result;
        }
        Logger2.warn(dictionarySize, "maxDictionarySize must be > 0, was ");
        return null;
    }

    public void applyLevelBits() {
        long d = dictionarySize;
        byte b = FormatCodeMapper.readByte(1);

        // Bit k of the byte, for k from 0 to 4, sets or clears bit k+5 of the size. A byte of
        // 0b00011, for example, sets bits 5 and 6 and clears bits 7 to 9.
        for (int i = 5; i <= 9; i++) {
            int mask = 1 << (i - 5);
            if ((b & mask) == mask) {
                d |= (1L << i);
            } else if ((d & (1L << i)) != 0) {
                d ^= (1L << i);
            }
        }
        dictionarySize = d;
    }

    public LzmaProperties() {}
}
