/*
 * Holds a named colour as an int, and calls notifyChanged only when assign brings a different
 * value.
 */
package unnamed;

/** A card variable holding a ARGB colour value. */
public final class wp7 extends cq7 {
    public final String name;
    public int value;

    public wp7(String name, int value) {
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
        if (this.value == (int) value) {
            return;
        }
        this.value = (int) value;
        notifyChanged(this);
    }

    @Override
    protected Object parse(String text) {
        // Color.parseColor takes #RRGGBB, #AARRGGBB or a known colour name; other text throws
        // IllegalArgumentException.
        return android.graphics.Color.parseColor(text);
    }
}
