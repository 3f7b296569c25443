package unnamed;

/**
 * A tab (hp:tab) inside HWPX text: a marker among the text pieces; it carries no data.
 */
public class TabNode extends BaseDelegate {

    @Override
    public TabNode copyInstance() {
        return new TabNode();
    }
}
