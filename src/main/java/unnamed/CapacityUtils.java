package unnamed;

/**
 * Array growth for the collection builders (as Guava's ImmutableCollection.Builder
 * expandedCapacity): about one and a half times, at least what is needed.
 */
public final class CapacityUtils {
    private CapacityUtils() {}

    public static int growCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
