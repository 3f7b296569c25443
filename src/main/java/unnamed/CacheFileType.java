package unnamed;

/** The kinds of file Lottie's network cache keeps (FileExtension), in its order: JSON, zip, gzip. */
public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }

    /** The name a file has while it is still being written. */
    public String tempExtension() {
        return ".temp" + extension;
    }
}
