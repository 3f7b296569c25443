package unnamed;

/**
 * The base of the app's copy of the JSON format object (DocumentSession extends it;
 * DispatchingLambda2 case 11 hands it to DivAdUtils.assertNoErrors). It keeps the two values it
 * is built with.
 */
public abstract class BaseSession {
    public final Object configuration;
    public final Object serializersModule;

    /** The configuration as the JSON configuration copy (ActionHandler kind 1; storedValue = useAlternativeNames). */
    public final ActionHandler settings;
    /** The schema cache (DivAdUtils.getIntegerValue keeps alternative-name maps there). */
    public final StoredValueCache cacheHolder = new StoredValueCache();

    protected BaseSession(Object configuration, Object serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.settings = configuration instanceof ActionHandler ? (ActionHandler) configuration : null;
    }
}
