package unnamed;

/**
 * The start of a tracked insertion inside HWPX text: a marker among the text pieces; it carries no data.
 */
public class InsertBeginNode extends BaseDelegate {

    @Override
    public InsertBeginNode copyInstance() {
        return new InsertBeginNode();
    }
}
