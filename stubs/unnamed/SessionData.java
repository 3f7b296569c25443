package unnamed;

/** Stand-in for an analytics SDK's session details handed to its session listeners; carries nothing. */
public class SessionData {
}
