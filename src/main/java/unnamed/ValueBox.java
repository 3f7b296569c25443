package unnamed;

/**
 * An HWPX length with its unit (value and unit attributes, as in hc:left value="0"
 * unit="HWPUNIT").
 */
public class ValueBox extends ContentHolder2 {
    public Integer value;
    public String unit;

    @Override
    public ValueBox copy() {
        ValueBox copy = new ValueBox();
        copy.value = this.value;
        copy.unit = this.unit;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ValueBox copyInstance() {
        return copy();
    }
}
