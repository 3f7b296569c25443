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
}
