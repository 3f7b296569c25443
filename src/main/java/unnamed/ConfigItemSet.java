package unnamed;

/**
 * HWPX model object (config item set); its reader fills the fields.
 */
public class ConfigItemSet extends ContentHolder2 {

    @Override
    public ConfigItemSet copy() {
        ConfigItemSet copy = new ConfigItemSet();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ConfigItemSet copyInstance() {
        return copy();
    }
}
