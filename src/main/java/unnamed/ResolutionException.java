package unnamed;

/**
 * Koin's failure to resolve a definition's dependency (thrown by the Application lookups in
 * ServiceDefinitionRouter, kind 4: no Android context bound).
 */
public final class ResolutionException extends RuntimeException {
    public final byte kind;

    public ResolutionException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
