package unnamed;

/**
 * The start of a highlighter mark inside HWPX text: a marker among the text pieces; it carries no data.
 */
public class MarkpenBeginNode extends BaseDelegate {

    @Override
    public MarkpenBeginNode copyInstance() {
        return new MarkpenBeginNode();
    }
}
