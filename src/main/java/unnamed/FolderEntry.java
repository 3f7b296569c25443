package unnamed;

/**
 * One row of the archive browser: a folder (no archive entry) or a file inside the archive. path
 * is the row's path in the archive, title what the row shows.
 */
public final class FolderEntry {
    public final String path;
    public final String title;
    public final ArchiveEntry archiveEntry;

    public FolderEntry(String path, String title, ArchiveEntry archiveEntry) {
        this.path = path;
        this.title = title;
        this.archiveEntry = archiveEntry;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    /** The file's entry; null for a folder. */
    public ArchiveEntry getArchive() {
        return archiveEntry;
    }
}
