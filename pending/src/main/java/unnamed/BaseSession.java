package unnamed;

/**
 * The base of the app's copy of the JSON format object (DocumentSession extends it;
 * DispatchingLambda2 case 11 hands it to DivAdUtils.assertNoErrors). It keeps the two values it
 * is built with.
 */
public abstract class BaseSession {
    public final Object configuration;
    public final Object serializersModule;

    protected BaseSession(Object configuration, Object serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }
}
