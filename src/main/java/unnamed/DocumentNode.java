package unnamed;

/** A stream of a compound file, with its bytes. */
public final class DocumentNode extends FileSystemEntry {
    public final byte[] data;

    public DocumentNode(String name, DirectoryNode parent, byte[] data) {
        super(name, parent);
        this.data = data;
    }
}
