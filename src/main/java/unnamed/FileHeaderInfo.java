package unnamed;

/** The FileHeader stream of an HWP file: the version and the property bits the reader checks. */
public final class FileHeaderInfo {
    public VersionNumber version;
    public boolean compressed;
    public boolean encrypted;
    public boolean distribution;
    public boolean drmProtected;
    public boolean certificateEncrypted;
}
