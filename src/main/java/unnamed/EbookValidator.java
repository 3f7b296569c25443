package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * FileTaskCoroutine kind 2's check of an .epub file: it must open as a zip archive holding every
 * entry in entries (the container file that points at the book's package document).
 */
public final class EbookValidator {
    public static final Set<String> entries = Collections.singleton("META-INF/container.xml");

    private EbookValidator() {
    }

    /** True when the archive opens and has all the required entries; I/O errors propagate. */
    public static boolean isValid(File file) throws java.io.IOException {
        try (ZipFile zip = new ZipFile(file)) {
            for (String name : entries) {
                if (zip.getEntry(name) == null) {
                    return false;
                }
            }
            return true;
        }
    }
}
