/*
 * Wraps a ValueProvider. getValue returns the provider object itself, not a value taken from it.
 */
package unnamed;

public final class ProviderHolder3 extends SizeData {

    public final ValueProvider provider;

    public ProviderHolder3(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object getValue() {
        return this.provider;
    }

}
