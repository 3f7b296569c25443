package unnamed;

/**
 * A store the consent server's storage instructions are applied to: "write" keeps the key,
 * "clear" drops it. Stores that keep no consent data ignore them.
 */
public interface StorageTarget {
    default void apply(String operation, String key) {
    }
}
