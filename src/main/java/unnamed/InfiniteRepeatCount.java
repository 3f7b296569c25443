/*
 * A RepeatCount case that repeats without end, holding one InfinityCount.
 */
package unnamed;

/** Repeats without end. */
public final class InfiniteRepeatCount extends RepeatCount {
    public final InfinityCount value;

    public InfiniteRepeatCount(InfinityCount value) {
        this.value = value;
    }
}
