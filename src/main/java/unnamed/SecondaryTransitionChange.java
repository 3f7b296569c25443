package unnamed;

/** The "change_bounds" kind of an element's change transition. */
public final class SecondaryTransitionChange extends TransitionChangeData {
    public final ChangeBoundsData value;

    public SecondaryTransitionChange(ChangeBoundsData value) {
        this.value = value;
    }
}
