package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Opens a saved photo for the page finder (kind 2: the scan page just written), as a new stream
 * on each call; null when the file cannot be opened.
 */
public final class FileDetectorFallback implements ResultProvider2 {
    public final File file;
    public final byte kind;

    public FileDetectorFallback(File file, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            return null;
        }
    }
}
