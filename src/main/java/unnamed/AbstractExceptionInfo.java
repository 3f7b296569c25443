package unnamed;

/** Base of a crash report's exception record (ExceptionInfo holds the values). */
public abstract class AbstractExceptionInfo {
}
