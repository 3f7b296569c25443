/*
 * Holds a named JSON array that is set either directly or from text; assign stores the new value
 * and calls notifyChanged only when it differs, so a repeated equal assignment notifies nothing.
 */
package unnamed;

/** A card variable holding a array value. */
public final class up7 extends cq7 {
    public final String name;
    public org.json.JSONArray value;

    public up7(String name, org.json.JSONArray value) {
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
        // Null on both sides counts as unchanged; a value that is not a JSONArray fails the cast
        // below.
        if (this.value == null ? value == null : this.value.equals(value)) {
            return;
        }
        this.value = (org.json.JSONArray) value;
        notifyChanged(this);
    }

    @Override
    protected Object parse(String text) {
        try {
            return new org.json.JSONArray(text);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
