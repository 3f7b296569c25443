/*
 * File filter whose rule is chosen by the mode byte given at construction. Mode 0 accepts regular
 * files whose name does not end with .tmp. Mode 1 accepts names starting with sign_model_, and any
 * other mode accepts files whose FileUtils extension equals png.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class FileTypeFilter implements FileFilter {
    public final byte mode;

    public FileTypeFilter(byte mode) {
        this.mode = mode;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        switch (this.mode) {
            case 0:
                if (file.isFile()) {
                    String name = file.getName();
                    // getClass here only forces a NullPointerException on a null name, and the
                    // same idiom guards the file in the default branch.
                    name.getClass();
                    if (!StringHelper.endsWith(name, ".tmp", false)) {
                        return true;
                    }
                }
                return false;
            case 1:
                String fileName = file.getName();
                fileName.getClass();
                return StringHelper.startsWith(fileName, "sign_model_", false);
            default:
                file.getClass();
                return FileUtils.getExtension(file).equals("png");
        }
    }
}
