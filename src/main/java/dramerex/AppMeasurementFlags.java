package dramerex;

/**
 * The ad SDK's measurement flags: getFlag gives the default because no remote configuration is
 * fetched.
 */
public abstract class AppMeasurementFlags {
    public static final Object BOOLEAN_TYPE = Boolean.class;

    public Object getFlag(String key, Object defaultValue, Object type) {
        return defaultValue;
    }
}
