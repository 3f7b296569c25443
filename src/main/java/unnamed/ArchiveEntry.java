/*
 * Describes one archive entry as an immutable value: path, sizes, flags, compression method,
 * header offset, index and modification time. The constructor applies defaults chosen by a bit
 * mask, getNormalizedPath derives a path with '/' handling, and equals, hashCode and toString
 * cover all nine fields.
 */
package unnamed;

public final class ArchiveEntry {
    public final long compressedSize;
    public final boolean encrypted;
    public final boolean isDirectory;
    public final long localHeaderOffset;
    public final int method;
    public final long modified;
    public final String path;
    public final int rarIndex;
    public final long size;

    /**
     * The defaults mask replaces selected arguments: bit 16 sets method to 0, bit 64 sets
     * localHeaderOffset to 0 and bit 128 sets rarIndex to -1; other bits have no effect here. For
     * example, defaults 80 (16 + 64) zeroes method and localHeaderOffset but keeps the given
     * rarIndex.
     */
    public ArchiveEntry(String path, long size, boolean isDirectory, boolean encrypted, int method, long compressedSize, long localHeaderOffset, int rarIndex, long modified, int defaults) {
        method = (defaults & 16) != 0 ? 0 : method;
        localHeaderOffset = (defaults & 64) != 0 ? 0L : localHeaderOffset;
        rarIndex = (defaults & 128) != 0 ? -1 : rarIndex;
        // A null path throws NullPointerException before any field is assigned.
        path.getClass();
        this.path = path;
        this.size = size;
        this.isDirectory = isDirectory;
        this.encrypted = encrypted;
        this.method = method;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.rarIndex = rarIndex;
        this.modified = modified;
    }

    public final String getNormalizedPath() {
        char[] cArr = {'/'};
        String inputString = this.path;
        // The path goes through StringUtils.R0 with a '/' array, and that result is given to I0 as
        // both string arguments together with '/'.
        inputString = StringUtils.R0(inputString, cArr);
        return StringUtils.I0(inputString, inputString, '/');
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ArchiveEntry)) {
                return false;
            }
            ArchiveEntry entry = (ArchiveEntry) other;
            // The path is compared with ArgChecks.d and every other field by value, so two entries
            // are equal only when all nine fields match.
            if (!ArgChecks.d(this.path, entry.path) || this.size != entry.size || this.isDirectory != entry.isDirectory || this.encrypted != entry.encrypted || this.method != entry.method || this.compressedSize != entry.compressedSize || this.localHeaderOffset != entry.localHeaderOffset || this.rarIndex != entry.rarIndex || this.modified != entry.modified) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from path.hashCode() times 31 and folds in size, the two flags, method,
        // compressedSize, localHeaderOffset and rarIndex through helpers with factor 31, then adds
        // modified's hash; a field added to equals must also be added here.
        return Long.hashCode(this.modified) + ConcatUtils.g(this.rarIndex, MessageFormats.e(MessageFormats.e(ConcatUtils.g(this.method, MethodKindMapper.i(MethodKindMapper.i(MessageFormats.e(this.path.hashCode() * 31, 31, this.size), 31, this.isDirectory), 31, this.encrypted), 31), 31, this.compressedSize), 31, this.localHeaderOffset), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArchiveEntry(path=");
        sb.append(this.path);
        sb.append(", size=");
        sb.append(this.size);
        ConcatUtils.p(sb, ", isDirectory=", this.isDirectory, ", encrypted=", this.encrypted);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", compressedSize=");
        sb.append(this.compressedSize);
        sb.append(", localHeaderOffset=");
        sb.append(this.localHeaderOffset);
        sb.append(", rarIndex=");
        sb.append(this.rarIndex);
        sb.append(", modified=");
        sb.append(this.modified);
        sb.append(")");
        return sb.toString();
    }
}
