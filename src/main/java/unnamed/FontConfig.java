package unnamed;

/**
 * The emoji library copy's font-request config (StreamCloser.createFontConfig): holds the loader
 * of the downloadable emoji font's metadata (a FontMetadataLoader).
 */
public final class FontConfig {
    public final MetadataLoader metadataLoader;

    public FontConfig(MetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
