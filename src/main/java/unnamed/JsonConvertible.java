package unnamed;

/**
 * Marks a parsed template of the server-driven UI kit: the template maps hold these, and the
 * parsers take one as the previous value of the object they resolve.
 */
public interface JsonConvertible {
}
