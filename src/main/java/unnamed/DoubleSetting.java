/*
 * A named double that calls notifyChanged only when set to a different value. It can also be
 * assigned from a boxed Double or parsed from text.
 */
package unnamed;

public final class DoubleSetting extends cq7 {
    public final String name;
    public double value;

    public DoubleSetting(String name, double value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /** The current value, boxed, as expression readers and animators take it. */
    public final Object getValue() {
        return this.value;
    }

    public final void setValue(double value) {
        // Uses primitive ==, so setting NaN always notifies. Moving between 0.0 and -0.0 counts as
        // equal and does not notify.
        if (this.value == value) {
            return;
        }
        this.value = value;
        notifyChanged(this);
    }

    @Override
    protected void assign(Object value) {
        // Anything but a Double throws ClassCastException here, and null throws
        // NullPointerException on unboxing.
        setValue((Double) value);
    }

    @Override
    protected Object parse(String text) {
        return Double.parseDouble(text);
    }
}
