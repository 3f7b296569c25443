package unnamed;

/** The string kind of the UI kit's variable templates (StateParent): its ServiceRequest template. */
public final class StringProperty extends StateParent {
    public final ServiceRequest value;

    public StringProperty(ServiceRequest value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
