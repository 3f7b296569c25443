package unnamed;

/**
 * The data held by ResponseHolder (the only kind of ResponseBase); its serializer reads it.
 */
public final class ResponsePayload {
    public Integer cachedHash;
}
