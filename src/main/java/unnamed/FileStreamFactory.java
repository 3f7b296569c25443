package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/** Opens a new stream on a file each time it is invoked (decoders read the file more than once). */
public final class FileStreamFactory implements ResultProvider2 {
    public final File file;
    public final byte kind;

    public FileStreamFactory(File file, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
