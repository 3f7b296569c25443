// The second role of the name FileRecord (unnamed.ReactorTask kind 21): a screen as the
// measurement SDK reports it (id, name, class name).
package unnamed;

public final class FileRecord2 {
    public final long id;
    public final String name;
    public final String className;

    public FileRecord2(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
