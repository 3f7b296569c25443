package unnamed;

import java.io.File;

/** Top-down directory level: the directory itself first, then its entries. */
public final class PreOrderFrame extends DirectoryFrame {
    public PreOrderFrame(File rootDir) {
        super(rootDir);
    }

    @Override
    public final File nextFile() {
        if (!rootVisited) {
            rootVisited = true;
            return root;
        }
        if (fileList == null) {
            // An unreadable directory lists as null and is walked as empty.
            fileList = root.listFiles();
            if (fileList == null) {
                fileList = new File[0];
            }
        }
        return fileIndex < fileList.length ? fileList[fileIndex++] : null;
    }
}
