package unnamed;

/**
 * The bundled RecyclerView copy's ViewBoundsCheck.BoundFlags. a holds the wanted relations, in
 * four 4-bit groups: child start against parent start (bits 0-3), child start against parent end
 * (4-7), child end against parent start (8-11), child end against parent end (12-15); in each
 * group 1 means greater, 2 equal, 4 less. b, c are the parent's start and end, d, e the child's.
 */
public final class as7 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    /** True when every group that asks for something is met by the child's bounds. */
    public boolean a() {
        if ((a & 7) != 0 && (a & compare(d, b)) == 0) {
            return false;
        }
        if ((a & 0x70) != 0 && (a & (compare(d, c) << 4)) == 0) {
            return false;
        }
        if ((a & 0x700) != 0 && (a & (compare(e, b) << 8)) == 0) {
            return false;
        }
        return (a & 0x7000) == 0 || (a & (compare(e, c) << 12)) != 0;
    }
}
