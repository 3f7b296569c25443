package dramerex;

/**
 * Base of the ad SDK's flag readers: a(key, default, type) gives the flag value, which is the
 * default because no remote ad configuration is fetched.
 */
public class hm {
    /** The string flag type. */
    public static final Object o = "string";

    public final Object context;

    public hm(Object context) {
        this.context = context;
    }

    public Object a(String key, Object defaultValue, Object type) {
        return defaultValue;
    }
}
