// Stand-in for Firebase Sessions' service binder (SessionLifecycleServiceBinderImpl): it binds the
// lifecycle service through the Firebase app's context.
package unnamed;

public final class ServiceBinderImpl {
    public final SessionsComponent.App app;

    public ServiceBinderImpl(SessionsComponent.App app) {
        this.app = app;
    }
}
