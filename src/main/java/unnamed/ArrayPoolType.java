package unnamed;

public final class ArrayPoolType {
    public final byte type;

    public ArrayPoolType(byte type) {
        this.type = type;
    }

    /**
     * Get the length of the given array.
     *
     * @param array The array
     * @return The size of the array
     */
    public final int lengthOf(Object array) {
        switch (type) {
            default:
                return ((int[]) array).length;
            case 0:
                return ((byte[]) array).length;
        }
    }

    /**
     * Get the size of the individual elements within the array.
     *
     * @return The bytes needed for each element
     */
    public final int elementSize() {
        switch (type) {
            default:
                return 4;
            case 0:
                return 1;
        }
    }

    public final String poolName() {
        switch (type) {
            default:
                return "IntegerArrayPool";
            case 0:
                return "ByteArrayPool";
        }
    }
}
