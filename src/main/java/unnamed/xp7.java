/*
 * Holds a named JSON object that is set directly or parsed from text; only an assignment that
 * differs from the stored object reaches notifyChanged.
 */
package unnamed;

/** A card variable holding a dictionary value. */
public final class xp7 extends cq7 {
    public final String name;
    public org.json.JSONObject value;

    public xp7(String name, org.json.JSONObject value) {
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
        this.value = (org.json.JSONObject) value;
        notifyChanged(this);
    }

    @Override
    protected Object parse(String text) {
        try {
            return new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            // Malformed text such as "{a:" becomes an IllegalArgumentException that carries the
            // JSON error as its cause.
            throw new IllegalArgumentException(e);
        }
    }
}
