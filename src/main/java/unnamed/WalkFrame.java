package unnamed;

import java.io.File;

/** One level of a file tree walk: hands out the files under root one at a time. */
public abstract class WalkFrame {
    public final File root;

    public WalkFrame(File root) {
        this.root = root;
    }

    /** The next file of this level, or null when the level is done. */
    public abstract File nextFile();
}
