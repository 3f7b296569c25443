package unnamed;

/**
 * Running numbers of a numbering or outline (levels 1 to 10) for the document readers' paragraph
 * labels, with the group (section or numbering id) they belong to. A label one level deeper
 * starts at 1; a shallower one ends the deeper runs.
 */
public final class CounterState {
    public final byte kind;
    /** int[10]: the current number of each level. */
    public Object counts = new int[10];
    /** The group the counts belong to; -1 before the first label. */
    public int sectionId = -1;

    public CounterState(byte kind) {
        this.kind = kind;
    }

    /** Moves on to the next label at depth (0-based). */
    public void updateCounters(int depth) {
        int[] values = (int[]) this.counts;
        for (int level = 0; level < depth; level++) {
            if (values[level] == 0) {
                values[level] = 1;
            }
        }
        values[depth]++;
        for (int level = depth + 1; level < values.length; level++) {
            values[level] = 0;
        }
    }
}
