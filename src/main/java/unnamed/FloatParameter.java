package unnamed;

/**
 * HWPX model object (float parameter); its reader fills the fields.
 */
public class FloatParameter extends ContentHolder2 {

    @Override
    public FloatParameter copy() {
        FloatParameter copy = new FloatParameter();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public FloatParameter copyInstance() {
        return copy();
    }
}
