package unnamed;

/**
 * A component provider that may arrive later: until it does, delegate is EMPTY and a handler
 * may wait in handler; it can be supplied once.
 */
public final class SessionProvider {
    public static final ValueProvider EMPTY = new ValueProvider() {
        @Override
        public Object get() {
            return null;
        }
    };
    public volatile ValueProvider delegate = EMPTY;
    public ProviderHandler handler;

    /**
     * Calls handler with the provider once one is supplied: at once if it already is, else
     * chained after any handler already waiting.
     */
    public void whenAvailable(ResultCallback handler) {
        ValueProvider ready = null;
        synchronized (this) {
            if (delegate != EMPTY) {
                ready = delegate;
            } else {
                ProviderHandler waiting = this.handler;
                this.handler = provider -> {
                    if (waiting != null) {
                        waiting.onResult(provider);
                    }
                    handler.onResult(provider);
                };
            }
        }
        if (ready != null) {
            handler.onResult(ready);
        }
    }
}
