package unnamed;

/**
 * HWPX model object (manifest item); its reader fills the fields.
 */
public class ManifestItem extends ContentHolder2 {

    @Override
    public ManifestItem copy() {
        ManifestItem copy = new ManifestItem();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ManifestItem copyInstance() {
        return copy();
    }
}
