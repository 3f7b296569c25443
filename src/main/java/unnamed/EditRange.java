package unnamed;

/**
 * The difference between two texts of the UI kit's masked input (AppUtils.computeEditRange): from
 * start, added characters were inserted and removed characters taken out.
 */
public final class EditRange {
    public final int start;
    public final int added;
    public final int removed;

    public EditRange(int start, int added, int removed) {
        this.start = start;
        this.added = added;
        this.removed = removed;
    }
}
