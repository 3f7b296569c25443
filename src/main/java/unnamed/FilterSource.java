package unnamed;

import java.io.File;

/** The image file a filtered page comes from. */
public final class FilterSource {
    public final File file;

    public FilterSource(File file) {
        this.file = file;
    }
}
