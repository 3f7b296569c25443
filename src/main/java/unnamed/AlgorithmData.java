package unnamed;

/**
 * HWPX model object (algorithm data); its reader fills the fields.
 */
public class AlgorithmData extends ContentHolder2 {

    @Override
    public AlgorithmData copy() {
        AlgorithmData copy = new AlgorithmData();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public AlgorithmData copyInstance() {
        return copy();
    }
}
