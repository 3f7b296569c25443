package unnamed;

/**
 * A UI-kit card element of kind tabs.
 */
public final class TabsComponent extends Component {
    public final TabsData data;

    public TabsComponent(TabsData data) {
        this.data = data;
    }
}
