/*
 * Float range contract: start, end, emptiness, bound tests and a KeyframeData iterator.
 */
package unnamed;

public interface FloatSequence {
    boolean isEmpty();

    boolean isInRangeAbove(float f);

    boolean isInRangeBelow(float f);

    KeyframeData iterator();

    float getEnd();

    float getStart();
}
