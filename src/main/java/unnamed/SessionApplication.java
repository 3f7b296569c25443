package unnamed;

/**
 * The AutoValue base of the crash report event's application (ApplicationData is the value class); the copy reads the value class's fields, so the base declares
 * nothing.
 */
public abstract class SessionApplication {
}
