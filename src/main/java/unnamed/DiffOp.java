package unnamed;

/**
 * A diagonal of the list diff (a run of matching items): it starts at x in the old list and y in
 * the new one, and is size items long.
 */
public final class DiffOp {
    public final int x;
    public final int y;
    public final int size;

    public DiffOp(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
