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
}
