package unnamed;

/** A file of the crash report's files payload: its name and bytes (FileEntryEncoder writes them). */
public final class FileEntryValue extends FileEntry {
    public final String filename;
    public final byte[] contents;

    public FileEntryValue(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
