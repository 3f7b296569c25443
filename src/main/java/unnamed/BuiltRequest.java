package unnamed;

/** What a RequestBuilder (the orphan builder interface) builds; nothing in the tree makes one. */
public interface BuiltRequest {
}
