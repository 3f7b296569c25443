package unnamed;

/** The color kind of the UI kit's variable templates (StateParent): its PairedValues template. */
public final class ColorProperty extends StateParent {
    public final PairedValues value;

    public ColorProperty(PairedValues value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
