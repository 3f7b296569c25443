/*
 * Zero-argument factory that resolves a dependency from the root scope of the owner's Koin
 * instance. Type 0 yields DocumentService and any other type yields AppSettings.
 */
package unnamed;

import org.koin.core.scope.Scope;

public final class ServiceLocatorFactory extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    public final byte type;
    public final IntroNavigator owner;

    public ServiceLocatorFactory(IntroNavigator owner, byte type) {
        super(0);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Scope rootScope;
        switch (this.type) {
            case 0:
                // The lookup runs on every invoke; this class keeps no result, and no qualifier or
                // parameters are passed.
                rootScope = this.owner.getKoin().getScopeRegistry().getRootScope();
                return rootScope.get(ReflectionHelper.toKClass(DocumentService.class), null, null);
            default:
                rootScope = this.owner.getKoin().getScopeRegistry().getRootScope();
                return rootScope.get(ReflectionHelper.toKClass(AppSettings.class), null, null);
        }
    }
}
