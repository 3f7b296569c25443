package unnamed;

import com.bumptech.glide.load.model.FileLoader;

/**
 * The image loader's file model loader (DelegateBase creates kind 2 with a SourceOpener): loads a
 * File through the opener, as Glide's FileLoader does.
 */
public final class SourceLoader extends FileLoader {
    public final byte kind;

    public SourceLoader(SourceOpener opener, byte kind) {
        super(opener);
        this.kind = kind;
    }
}
