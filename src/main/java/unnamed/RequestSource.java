package unnamed;

/** What a RequestBuilder (the orphan builder interface) reads from; nothing in the tree makes one. */
public interface RequestSource {
}
