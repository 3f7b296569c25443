package unnamed;

/**
 * HWPX model object (float parameter); its reader fills the fields.
 */
public class FloatParameter extends ContentHolder2 {

    @Override
    public FloatParameter copyInstance() {
        FloatParameter copy = new FloatParameter();
        copy.copyFrom(this);
        return copy;
    }
}
