/*
 * Holds a named boolean that is set through assign or from text through parse; assign calls
 * notifyChanged only when the new value differs from the stored one.
 */
package unnamed;

/** A card variable holding a boolean value. */
public final class vp7 extends cq7 {
    public final String name;
    public boolean value;

    public vp7(String name, boolean value) {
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
        // The cast unboxes value, so a null or non-Boolean argument throws before anything
        // changes.
        if (this.value == (boolean) value) {
            return;
        }
        this.value = (boolean) value;
        notifyChanged(this);
    }

    @Override
    protected Object parse(String text) {
        // As the kit writes booleans: true/false or 1/0.
        if ("true".equals(text) || "1".equals(text)) {
            return true;
        }
        if ("false".equals(text) || "0".equals(text)) {
            return false;
        }
        // Any other text, such as "yes" or "TRUE", is rejected.
        throw new IllegalArgumentException("Not a boolean: " + text);
    }
}
