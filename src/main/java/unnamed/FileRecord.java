/*
 * A description of one file: path, name, size, encryption flag and modification date. Only the
 * dirty flag can change after construction.
 */
package unnamed;

public final class FileRecord {
    public final String path;
    public final String name;
    public final long size;
    public boolean dirty;
    public final boolean encrypted;
    public final long dateModified;

    public FileRecord(String path, String name, long size, boolean encrypted, long dateModified) {
        this.path = path;
        this.name = name;
        this.size = size;
        // Every record starts clean.
        this.dirty = false;
        this.encrypted = encrypted;
        this.dateModified = dateModified;
    }

    public FileRecord(String filepath, String filename, long size) {
        // The short form records an unencrypted file with dateModified 0.
        this(filepath, filename, size, false, 0L);
    }
}
