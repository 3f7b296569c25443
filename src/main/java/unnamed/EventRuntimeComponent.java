package unnamed;

/** The event transport copy's component: provider hands out the process's EventRuntime. */
public final class EventRuntimeComponent {
    public final ProviderRef provider;

    public EventRuntimeComponent(ProviderRef provider) {
        this.provider = provider;
    }
}
