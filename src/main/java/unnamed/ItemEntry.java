package unnamed;

/**
 * One state of a UI-kit state switcher: the animations in and out, its element (may be null),
 * its id and the actions run when it is swiped out.
 */
public final class ItemEntry {
    public final Object animationIn;
    public final Object animationOut;
    public final Component div;
    public final String stateId;
    public final Object swipeOutActions;
    public Integer cachedHash;

    public ItemEntry(Object animationIn, Object animationOut, Component div, String stateId, Object swipeOutActions) {
        this.animationIn = animationIn;
        this.animationOut = animationOut;
        this.div = div;
        this.stateId = stateId;
        this.swipeOutActions = swipeOutActions;
    }
}
