package unnamed;

/** The value type of an external privacy-context request (ExternalPRequestContext is the one kind). */
public abstract class BaseExternalPRequestContext {
}
