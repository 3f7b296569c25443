package unnamed;

/** A source of configuration flag values by key (ConfigurationContentLoader is one). */
public interface FlagSource {
    /** The value stored under key, or null when the source has none. */
    Object getValue(String key);
}
