package unnamed;

/**
 * The HTTP client copy's address of an origin server (okhttp's Address), as Route holds it;
 * Route only compares addresses, and nothing in the tree builds one yet.
 */
public final class d9 {
}
