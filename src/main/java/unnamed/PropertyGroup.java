package unnamed;

/**
 * HWPX model object (property group); its reader fills the fields.
 */
public class PropertyGroup extends ContentHolder2 {

    @Override
    public PropertyGroup copy() {
        PropertyGroup copy = new PropertyGroup();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public PropertyGroup copyInstance() {
        return copy();
    }
}
