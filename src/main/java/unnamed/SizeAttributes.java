package unnamed;

/**
 * HWPX model object (size attributes); its reader fills the fields.
 */
public class SizeAttributes extends ContentHolder2 {
    // The HWPX object type number of this element.
    public final int objectType;
    public Long width;
    public Long height;

    public SizeAttributes(int objectType) {
        this.objectType = objectType;
    }

    @Override
    public SizeAttributes copy() {
        SizeAttributes copy = new SizeAttributes(this.objectType);
        copy.width = this.width;
        copy.height = this.height;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public SizeAttributes copyInstance() {
        return copy();
    }
}
