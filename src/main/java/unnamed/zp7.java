package unnamed;

/** A card variable holding a integer value. */
public final class zp7 extends cq7 {
    public final String name;
    public long value;

    public zp7(String name, long value) {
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

    /** The timer writes its elapsed time here; observers hear only of a real change. */
    public void setValue(long value) {
        if (this.value == value) {
            return;
        }
        this.value = value;
        notifyChanged(this);
    }

    @Override
    protected void assign(Object value) {
        setValue((Long) value);
    }

    @Override
    protected Object parse(String text) {
        return Long.parseLong(text);
    }
}
