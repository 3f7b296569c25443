package unnamed;

/** The value type of one log request (LogRequest is the one kind). */
public abstract class LogEventBase {
}
