package unnamed;

/** How often a UI-kit animator repeats: FixedRepeatCount or InfiniteRepeatCount. */
public abstract class RepeatCount {
}
