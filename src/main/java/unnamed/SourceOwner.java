package unnamed;

/** The owner DataSourceAdapter keeps; no caller reads a member of it. */
public final class SourceOwner {
}
