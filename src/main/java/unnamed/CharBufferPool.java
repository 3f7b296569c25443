package unnamed;

import java.util.ArrayDeque;

/** Reuses char buffers of the JSON reader, keeping at most about 1M chars pooled. */
public final class CharBufferPool {
    private static final int MAX_CHARS = 1024 * 1024;
    private final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    private int charsTotal;

    public synchronized char[] take(int size) {
        char[] array = arrays.pollLast();
        if (array == null) {
            return new char[size];
        }
        charsTotal -= array.length;
        return array;
    }

    public synchronized void release(char[] array) {
        if (charsTotal + array.length < MAX_CHARS) {
            charsTotal += array.length;
            arrays.addLast(array);
        }
    }
}
