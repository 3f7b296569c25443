package unnamed;

/** The expression kind of the input filters (HolderWrapper is a template of another family). */
public final class HolderWrapper2 extends ParsedValue {
    public final FilterCondition value;

    public HolderWrapper2(FilterCondition value) {
        this.value = value;
    }
}
