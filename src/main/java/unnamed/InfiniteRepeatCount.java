package unnamed;

/** Repeats without end. */
public final class InfiniteRepeatCount extends RepeatCount {
}
