package unnamed;

/** Receives log messages (LogListener gives a default that only checks the message is not null). */
public interface LogHandler {
    void log(String message);
}
