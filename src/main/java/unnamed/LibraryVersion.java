package unnamed;

/**
 * Identifies a library by name plus a version string.
 */
public final class LibraryVersion {

    /**
     * The library name.
     */
    public final String libraryName;

    /**
     * The version string.
     */
    public final String version;

    /**
     * Constructs a {@code LibraryVersion}.
     *
     * @param libraryName the library name
     * @param version     the version string (must not be null)
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is reported, then `throw null` raises a NullPointerException.
        if (version == null) {
            FailureReporter.report("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof LibraryVersion) {
                LibraryVersion lv = (LibraryVersion) other;
                // libraryName is never null-checked, so a null name makes equals and hashCode
                // throw NullPointerException.
                return this.libraryName.equals(lv.libraryName) && this.version.equals(lv.version);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as ((h(name) ^ 1000003) * 1000003) ^ h(version). Int overflow
        // wraps, which is harmless for a hash.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode());
    }

    @Override
    public final String toString() {
        String str2 = MessageFormats.format(
            new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="),
            this.version, "}");
        return str2;
    }
}
