package unnamed;

/**
 * A parse-error logger for one template: errors are reported, naming the template, to the
 * logger given.
 */
public final class KeyedContext implements JsonContext2.Logger {
    public final JsonContext2.Logger logger;
    public final String key;

    public KeyedContext(JsonContext2.Logger logger, String key) {
        this.logger = logger;
        this.key = key;
    }

    @Override
    public void logError(Exception e) {
        this.logger.logError(new IllegalStateException("Template '" + this.key + "' is invalid", e));
    }
}
