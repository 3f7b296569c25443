package unnamed;

/** An entry of a compound file's tree: a storage (DirectoryNode) or a stream (DocumentNode). */
public abstract class FileSystemEntry {
    public final String name;
    public final DirectoryNode parent;

    protected FileSystemEntry(String name, DirectoryNode parent) {
        this.name = name;
        this.parent = parent;
    }
}
