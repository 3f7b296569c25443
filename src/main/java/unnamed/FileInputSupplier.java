package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;

/** Opens a new stream on the file each time it is invoked (a decode reads the file twice). */
public final class FileInputSupplier implements Function0<InputStream> {
    public final File file;
    public final byte kind;

    public FileInputSupplier(File file, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public InputStream invoke() {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
