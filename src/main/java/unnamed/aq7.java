/*
 * A text card variable: assign stores and reports a value only when it differs from the current
 * one, null included.
 */
package unnamed;

/** A card variable holding a text value. */
public final class aq7 extends cq7 {
    public final String name;
    public String value;

    public aq7(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    protected void assign(Object value) {
        if (this.value == null ? value == null : this.value.equals(value)) {
            return;
        }
        // A non-String value, such as another variable type's value, throws ClassCastException
        // here.
        this.value = (String) value;
        notifyChanged(this);
    }

    @Override
    protected Object parse(String text) {
        return text;
    }
}
