package unnamed;

/**
 * A UI-kit card element of kind scrolling gallery.
 */
public final class GridComponent extends Component {
    public final GridData data;

    public GridComponent(GridData data) {
        this.data = data;
    }
}
