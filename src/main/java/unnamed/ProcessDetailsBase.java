package unnamed;

/**
 * The AutoValue base of the crash report's process details (ProcessDetails is the value class); the copy reads the value class's fields, so the base declares
 * nothing.
 */
public abstract class ProcessDetailsBase {
}
