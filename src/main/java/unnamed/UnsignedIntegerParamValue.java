package unnamed;

/**
 * HWPX model object (unsigned integer param value); its reader fills the fields.
 */
public class UnsignedIntegerParamValue extends ContentHolder2 {

    @Override
    public UnsignedIntegerParamValue copy() {
        UnsignedIntegerParamValue copy = new UnsignedIntegerParamValue();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public UnsignedIntegerParamValue copyInstance() {
        return copy();
    }
}
