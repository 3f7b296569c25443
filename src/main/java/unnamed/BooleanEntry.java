package unnamed;

/** The UI kit's boolean variable (BooleanEntryParser): its name and starting value. */
public final class BooleanEntry {
    public final String name;
    public final boolean value;

    public BooleanEntry(String name, boolean value) {
        this.name = name;
        this.value = value;
    }
}
