package unnamed;

/**
 * HWPX model object (settings); its reader fills the fields.
 */
public class Settings extends ContentHolder2 {

    @Override
    public Settings copyInstance() {
        Settings copy = new Settings();
        copy.copyFrom(this);
        return copy;
    }
}
