package unnamed;

/** The number kind of the UI kit's variable templates (StateParent): its NumberTemplate template. */
public final class NumberProperty extends StateParent {
    public final NumberTemplate value;

    public NumberProperty(NumberTemplate value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
