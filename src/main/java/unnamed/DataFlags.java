package unnamed;

/** The flags of a FlaggedDataSource; no caller reads a member of them. */
public final class DataFlags {
}
