package unnamed;

/**
 * A UI-kit card element of kind container.
 */
public final class ContainerComponent extends Component {
    public final ContainerData data;

    public ContainerComponent(ContainerData data) {
        this.data = data;
    }
}
