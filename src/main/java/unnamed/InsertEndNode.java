package unnamed;

/**
 * The end of a tracked insertion inside HWPX text: a marker among the text pieces; it carries no data.
 */
public class InsertEndNode extends BaseDelegate {

    @Override
    public InsertEndNode copyInstance() {
        return new InsertEndNode();
    }
}
