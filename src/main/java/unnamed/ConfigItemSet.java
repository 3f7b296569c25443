package unnamed;

/**
 * HWPX model object (config item set); its reader fills the fields.
 */
public class ConfigItemSet extends ContentHolder2 {

    @Override
    public ConfigItemSet copyInstance() {
        ConfigItemSet copy = new ConfigItemSet();
        copy.copyFrom(this);
        return copy;
    }
}
