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
}
