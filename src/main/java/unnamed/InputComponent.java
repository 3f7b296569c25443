package unnamed;

/**
 * A UI-kit card element of kind text input.
 */
public final class InputComponent extends Component {
    public final InputData data;

    public InputComponent(InputData data) {
        this.data = data;
    }
}
