package unnamed;

import java.io.File;

/** The walk of a root that is a plain file: that file, once. */
public final class SingleFileFrame extends WalkFrame {
    public boolean visited;

    public SingleFileFrame(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        if (visited) {
            return null;
        }
        visited = true;
        return root;
    }
}
