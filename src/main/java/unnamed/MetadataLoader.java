package unnamed;

/** The emoji library copy's metadata loader: loads the emoji metadata and tells callback. */
public interface MetadataLoader {
    void load(ArgChecks callback);
}
