package unnamed;

public abstract class LinkedLayer extends BaseFilter {

    public CloneableNode2 overlay;

    // The overlay is not shared; a fresh one is created when the source has one.
    public final void updateOverlay(final LinkedLayer otherFilter) {
        // A null overlay on otherFilter clears this filter's overlay as well.
        this.overlay = otherFilter.overlay == null ? null : new CloneableNode2();
        copyFrom(otherFilter);
    }
}
