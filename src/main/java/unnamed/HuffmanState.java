/*
 * Bare mutable holder: a size, two vectors, a lengths array and minimum and maximum lengths.
 */
package unnamed;

import java.util.Vector;

public final class HuffmanState {
    public int size;
    public Vector symbols;
    public Vector children;
    public int[] lengths;
    public int minLength;
    public int maxLength;
}
