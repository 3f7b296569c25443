package unnamed;

/**
 * The end of a highlighter mark inside HWPX text: a marker among the text pieces; it carries no data.
 */
public class MarkpenEndNode extends BaseDelegate {

    @Override
    public MarkpenEndNode copyInstance() {
        return new MarkpenEndNode();
    }
}
