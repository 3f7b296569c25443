// Stand-in for the bundled Firebase telemetry's backend registry (datatransport, which the build
// does not carry): made from the application context and the creation-context factory; it holds
// no backends, so nothing is uploaded.
package unnamed;

import android.content.Context;

public final class ContextBoundService {
    public final Context context;
    public final Object creationContextFactory;

    public ContextBoundService(Context context, Object creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
