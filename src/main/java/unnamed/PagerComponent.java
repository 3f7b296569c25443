package unnamed;

/**
 * A UI-kit card element of kind pager.
 */
public final class PagerComponent extends Component {
    public final PagerData data;

    public PagerComponent(PagerData data) {
        this.data = data;
    }
}
