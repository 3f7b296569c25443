package unnamed;

/**
 * Builds view models by resolving kClass from the Koin scope instead of constructing them, passing
 * the creation extras along.
 */
public final class ViewModelFactory implements ModelFactory {
    public final KotlinClassRef kClass;
    public final org.koin.core.scope.Scope scope;
    public final RootToken rootToken;
    public final ResultProvider2 provider;

    public ViewModelFactory(KotlinClassRef kClass, org.koin.core.scope.Scope scope, RootToken rootToken, ResultProvider2 provider) {
        // Throws NullPointerException when scope is null; the other arguments are stored
        // unchecked.
        scope.getClass();
        this.kClass = kClass;
        this.scope = scope;
        this.rootToken = rootToken;
        this.provider = provider;
    }

    @Override
    public final CloseableViewModel create(Class modelClass, ModelCreationExtras extras) {
        ValueHolder6 valueHolder6 = new ValueHolder6(this.provider, extras);
        DelegatingSupplier delegatingSupplier = new DelegatingSupplier(valueHolder6, (byte) 22);
        // The cast fails with ClassCastException if the scope yields something other than a
        // CloseableViewModel.
        return (CloseableViewModel) this.scope.get(this.kClass, delegatingSupplier, this.rootToken);
    }
}
