package unnamed;

/** The "set_state" action: switches to the state path, temporarily unless told otherwise. */
public final class BoundsOptionValue {
    public final Animatable2 stateId;
    public final Animatable2 temporary;

    public BoundsOptionValue(Animatable2 stateId, Animatable2 temporary) {
        this.stateId = stateId;
        this.temporary = temporary;
    }
}
