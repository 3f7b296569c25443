package unnamed;

/**
 * The log id of one element of a UI-kit view: data tag id, the view's log id and the element id
 * (its text form "base#qualifier#suffix" is built in DelegatingSupplier kind 3).
 */
public final class ItemKey {
    public final String base;
    public final String qualifier;
    public final String suffix;

    public ItemKey(String base, String qualifier, String suffix) {
        this.base = base;
        this.qualifier = qualifier;
        this.suffix = suffix;
    }

    /** Keys with the same three parts are one key (sight actions count their runs per key). */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemKey)) {
            return false;
        }
        ItemKey key = (ItemKey) other;
        return java.util.Objects.equals(base, key.base) && java.util.Objects.equals(qualifier, key.qualifier)
                && java.util.Objects.equals(suffix, key.suffix);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(base, qualifier, suffix);
    }
}
