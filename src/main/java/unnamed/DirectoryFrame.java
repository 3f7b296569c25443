package unnamed;

import java.io.File;

/** A walk level over a directory's entries. */
public abstract class DirectoryFrame extends WalkFrame {
    public File[] fileList;
    public int fileIndex;
    public boolean rootVisited;

    public DirectoryFrame(File rootDir) {
        super(rootDir);
    }
}
