package unnamed;

/**
 * One of the Tink copy's JCE engine factories (Tink's EngineFactory instances, e.g. KEY_FACTORY):
 * delegate makes the engines.
 */
public final class EngineFactoryHolder {
    public final EngineFactory delegate;

    public EngineFactoryHolder(EngineFactory delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
