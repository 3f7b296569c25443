package unnamed;

/** The value type of a log event's compliance data (is is the one kind). */
public abstract class q00 {
}
