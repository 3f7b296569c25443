package unnamed;

/**
 * The UTF-8 checker's and encoder's byte reads and writes. The release build read the array through sun.misc.Unsafe at an
 * address; here the address is the array index, as the checker computes it.
 */
public final class UnsafeMemory {
    private UnsafeMemory() {
    }

    public static byte getByte(byte[] array, long address) {
        return array[(int) address];
    }

    public static void putByte(byte[] array, long address, byte value) {
        array[(int) address] = value;
    }
}
