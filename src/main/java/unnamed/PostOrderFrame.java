package unnamed;

import java.io.File;

/** Bottom-up directory level: the entries first, then the directory itself. */
public final class PostOrderFrame extends DirectoryFrame {
    public PostOrderFrame(File rootDir) {
        super(rootDir);
    }

    @Override
    public final File nextFile() {
        if (fileList == null) {
            // An unreadable directory lists as null and is walked as empty.
            fileList = root.listFiles();
            if (fileList == null) {
                fileList = new File[0];
            }
        }
        if (fileIndex < fileList.length) {
            return fileList[fileIndex++];
        }
        if (!rootVisited) {
            rootVisited = true;
            return root;
        }
        return null;
    }
}
