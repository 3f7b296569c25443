package unnamed;

/** The in-app update component: one update manager per process, built from the app context. */
public final class UpdateComponent {
    public final ComponentProvider managerProvider;

    public UpdateComponent(AppContextModule module) {
        this.managerProvider = new ComponentProvider() {
            private UpdateManagerClient manager;

            @Override
            public synchronized Object get() {
                if (manager == null) {
                    manager = new UpdateManagerClient(module.context);
                }
                return manager;
            }
        };
    }
}
