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
}
