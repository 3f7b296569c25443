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
}
