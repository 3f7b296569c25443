package unnamed;

/**
 * A UI-kit card element of kind page indicator.
 */
public final class IndicatorComponent extends Component {
    public final IndicatorData data;

    public IndicatorComponent(IndicatorData data) {
        this.data = data;
    }
}
