package unnamed;

/** The fixed kind of the size templates: the fixed size's own template. */
public final class FixedSizeTemplate extends SizeTemplate {
    public final ConfigHolder3 value;

    public FixedSizeTemplate(ConfigHolder3 value) {
        this.value = value;
    }
}
