package unnamed;

import java.io.File;

/** A file of the unpacked book folder as its path relative to that folder, with '/' separators. */
public final class BookDirLambdas implements Transform2 {
    public final File bookDir;
    public final byte kind;

    public BookDirLambdas(File bookDir, byte kind) {
        this.bookDir = bookDir;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return kotlin.io.FilesKt.toRelativeString((File) obj, bookDir).replace('\\', '/');
    }
}
