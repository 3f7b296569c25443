// Stand-in for a dependency-injection module of the bundled Firebase telemetry (datatransport)
// code that hands out the application context; ListHolder's provider role reads it.
package unnamed;

public final class ContextModule {
    public final Object context;

    public ContextModule(Object context) {
        this.context = context;
    }
}
