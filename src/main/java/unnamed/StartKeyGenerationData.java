package unnamed;

/**
 * HWPX model object (start key generation data); its reader fills the fields.
 */
public class StartKeyGenerationData extends ContentHolder2 {

    @Override
    public StartKeyGenerationData copy() {
        StartKeyGenerationData copy = new StartKeyGenerationData();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public StartKeyGenerationData copyInstance() {
        return copy();
    }
}
