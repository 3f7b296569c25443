package unnamed;

/** The UI kit's infinite count: it has no properties (InfiniteRepeatCount carries it). */
public final class InfinityCount {
}
