package unnamed;

/**
 * A UI-kit card element of kind state.
 */
public final class StateComponent extends Component {
    public final StateData data;

    public StateComponent(StateData data) {
        this.data = data;
    }
}
