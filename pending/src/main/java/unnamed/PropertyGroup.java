package unnamed;

/**
 * HWPX model object (property group); its reader fills the fields.
 */
public class PropertyGroup extends ContentHolder2 {

    @Override
    public PropertyGroup copyInstance() {
        PropertyGroup copy = new PropertyGroup();
        copy.copyFrom(this);
        return copy;
    }
}
