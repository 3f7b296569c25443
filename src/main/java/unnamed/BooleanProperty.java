package unnamed;

/** The boolean kind of the UI kit's variable templates (StateParent): its BooleanTemplate template. */
public final class BooleanProperty extends StateParent {
    public final BooleanTemplate value;

    public BooleanProperty(BooleanTemplate value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
