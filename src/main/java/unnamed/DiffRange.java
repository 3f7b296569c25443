package unnamed;

/** A pair of sub-ranges [startA, endA) of the old list and [startB, endB) of the new one still to diff. */
public final class DiffRange {
    public int startA;
    public int endA;
    public int startB;
    public int endB;

    public int sizeA() {
        return this.endA - this.startA;
    }

    public int sizeB() {
        return this.endB - this.startB;
    }
}
