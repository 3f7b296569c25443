package unnamed;

/**
 * A fixed-width space (hp:fwSpace) inside HWPX text: a marker among the text pieces; it carries no data.
 */
public class FwSpaceNode extends BaseDelegate {

    @Override
    public FwSpaceNode copyInstance() {
        return new FwSpaceNode();
    }
}
