/*
 * Single shared provider whose get returns the SharedState held by its ProviderDelegate.
 */
package unnamed;

public final class SharedSupplier implements ValueProvider {

    public final ProviderDelegate lazyValue;

    public static final SharedSupplier INSTANCE = new SharedSupplier();

    public SharedSupplier() {
        super();
        SharedState initializer = new SharedState();
        // The SharedState is built eagerly when the INSTANCE is created and passed to the
        // delegate.
        lazyValue = new ProviderDelegate(initializer);
    }

    @Override
    public final Object get() {
        return (SharedState) lazyValue.value;
    }
}
