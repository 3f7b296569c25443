/*
 * Immutable record that pairs a label with a timestamp and an enabled flag.
 */
package unnamed;

public final class LabeledTimestamp {
    public final String label;
    public final boolean enabled;
    public final long timestamp;

    public LabeledTimestamp(String label, long timestamp, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
