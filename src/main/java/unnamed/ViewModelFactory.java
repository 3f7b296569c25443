/*
 * Creates view models by resolving them from a Koin scope using the stored KClass and qualifier,
 * rather than constructing them. The provider and the creation extras are wrapped so the scope
 * lookup can build its parameters from them.
 */
package unnamed;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final kotlin.reflect.KClass kClass;
    public final org.koin.core.scope.Scope scope;
    public final org.koin.core.qualifier.Qualifier rootToken;
    public final ResultProvider2 provider;

    public ViewModelFactory(kotlin.reflect.KClass kClass, org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier rootToken, ResultProvider2 provider) {
        // Only the scope is null-checked; kClass, rootToken and provider are stored as given.
        scope.getClass();
        this.kClass = kClass;
        this.scope = scope;
        this.rootToken = rootToken;
        this.provider = provider;
    }

    @Override
    public final CloseableViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        ValueHolder6 valueHolder6 = new ValueHolder6(this.provider, extras);
        DelegatingSupplier delegatingSupplier = new DelegatingSupplier(valueHolder6, (byte) 22);
        // modelClass is not used. The instance type comes from kClass, and the cast fails if the
        // scope returns something other than a CloseableViewModel.
        return (CloseableViewModel) this.scope.get(this.kClass, this.rootToken, delegatingSupplier);
    }
}
