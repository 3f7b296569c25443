package unnamed;

/** The integer kind of the UI kit's variable templates (StateParent): its IntegerTemplate template. */
public final class IntegerProperty extends StateParent {
    public final IntegerTemplate value;

    public IntegerProperty(IntegerTemplate value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
