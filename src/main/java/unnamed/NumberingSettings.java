package unnamed;

/**
 * HWPX model object (numbering settings); its reader fills the fields.
 */
public class NumberingSettings extends ContentHolder2 {

    @Override
    public NumberingSettings copy() {
        NumberingSettings copy = new NumberingSettings();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public NumberingSettings copyInstance() {
        return copy();
    }
}
