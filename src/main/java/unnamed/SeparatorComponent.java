package unnamed;

/**
 * A UI-kit card element of kind separator.
 */
public final class SeparatorComponent extends Component {
    public final SeparatorData2 data;

    public SeparatorComponent(SeparatorData2 data) {
        this.data = data;
    }
}
