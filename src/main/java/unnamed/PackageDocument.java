/*
 * Holds a package document's metadata, manifest and spine; copy duplicates each part through its
 * own copyInstance, then the base fields through copyFrom.
 */
package unnamed;

/**
 * HWPX model object (package document); its reader fills the fields.
 */
public class PackageDocument extends ContentHolder2 {
    public OpfMetadata metadata;
    public ItemList2 manifest;
    public ItemList2 spine;

    @Override
    public PackageDocument copy() {
        PackageDocument copy = new PackageDocument();
        // A part the reader left null stays null in the copy.
        copy.metadata = this.metadata == null ? null : this.metadata.copyInstance();
        copy.manifest = this.manifest == null ? null : (ItemList2) this.manifest.copyInstance();
        copy.spine = this.spine == null ? null : (ItemList2) this.spine.copyInstance();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public PackageDocument copyInstance() {
        return copy();
    }
}
