package unnamed;

/** A metric event's status as a protobuf enum value (its wire number); MetricEvent.setStatus stores the number. */
public final class MetricStatus {
    public final int number;

    public MetricStatus(int number) {
        this.number = number;
    }
}
