package unnamed;

/** The value type of a log request's client info (ClientInfo is the one kind). */
public abstract class ClientInfoBase {
}
