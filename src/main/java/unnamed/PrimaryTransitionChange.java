package unnamed;

/** The "set" kind of an element's change transition. */
public final class PrimaryTransitionChange extends TransitionChangeData {
    public final ChangeSetData value;

    public PrimaryTransitionChange(ChangeSetData value) {
        this.value = value;
    }
}
