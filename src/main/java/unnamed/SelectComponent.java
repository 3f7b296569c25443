package unnamed;

/**
 * A UI-kit card element of kind select.
 */
public final class SelectComponent extends Component {
    public final SelectData data;

    public SelectComponent(SelectData data) {
        this.data = data;
    }
}
