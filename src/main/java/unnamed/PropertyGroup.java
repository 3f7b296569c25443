package unnamed;

/**
 * The reference lists of an HWPX head (hh:refList); ProtoBundle is the one kind there is. Its copy
 * is ProtoBundle's deepCopy.
 */
public abstract class PropertyGroup extends ContentHolder2 {

    @Override
    public PropertyGroup copyInstance() {
        return (PropertyGroup) deepCopy();
    }
}
