package unnamed;

/** The options a RequestBuilder (the orphan builder interface) takes; nothing in the tree makes one. */
public interface SourceOptions {
}
