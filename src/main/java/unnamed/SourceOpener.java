package unnamed;

import com.bumptech.glide.load.model.FileLoader;

/** Opens and closes the data of a file for the image loader (as Glide's FileLoader.FileOpener). */
public interface SourceOpener extends FileLoader.FileOpener {
}
