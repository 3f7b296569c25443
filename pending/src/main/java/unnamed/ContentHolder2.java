package unnamed;

/**
 * An HWPX element object whose copies are built through copyFrom: each subclass copies its own
 * fields, then calls copyFrom for the part this base holds.
 */
public abstract class ContentHolder2 extends ElementHost {

    /**
     * This base keeps no state of its own (the alternate-content lists HWPX allows are not read
     * here), so there is nothing to carry over from the source.
     */
    public void copyFrom(ContentHolder2 from) {
    }
}
