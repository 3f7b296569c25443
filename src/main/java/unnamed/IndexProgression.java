package unnamed;

/** Kotlin's IntProgression: first to last (inclusive) by step. */
public final class IndexProgression {
    public final int first;
    public final int last;
    public final int step;
    /** Kotlin's IntRange.EMPTY: 1..0, which holds nothing. */
    public static final IndexProgression EMPTY = new IndexProgression(1, 0, 1);

    public IndexProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public final IndexIterator iterator() {
        return new IndexIterator(first, last, step);
    }
}
