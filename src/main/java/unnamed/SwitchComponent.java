package unnamed;

/**
 * A UI-kit card element of kind switch.
 */
public final class SwitchComponent extends Component {
    public final SwitchData data;

    public SwitchComponent(SwitchData data) {
        this.data = data;
    }
}
