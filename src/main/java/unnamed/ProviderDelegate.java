package unnamed;

/**
 * The measurement SDK copy's supplier of one fixed instance (Suppliers.ofInstance): the flag
 * holders' singletons (ProviderSingleton, SharedSupplier, ComponentSupplier) hand out its value.
 */
public final class ProviderDelegate {
    public final Object value;

    public ProviderDelegate(Object value) {
        this.value = value;
    }
}
