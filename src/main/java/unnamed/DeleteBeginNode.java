package unnamed;

/**
 * The start of a tracked deletion inside HWPX text: a marker among the text pieces; it carries no data.
 */
public class DeleteBeginNode extends BaseDelegate {

    @Override
    public DeleteBeginNode copyInstance() {
        return new DeleteBeginNode();
    }
}
