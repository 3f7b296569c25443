/*
 * A Glide ModelLoader whose kind picks its behavior. Kind 0, the shared ALWAYS_MATCH instance,
 * accepts any model and builds load data with a ModelFetcher in mode 1. Kind 1 treats the model as
 * a File and uses fetcher mode 0. Every other kind handles nothing and returns null load data.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import java.io.File;

public final class FileModelLoader implements ModelLoader {
    public static final FileModelLoader ALWAYS_MATCH = new FileModelLoader((byte) 0);
    public final byte kind;

    public FileModelLoader(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0: {
                return true;
            }
            case 1: {
                // The cast makes a non-File model fail with ClassCastException instead of
                // returning false.
                File file = (File) model;
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (this.kind) {
            case 0: {
                // ObjectKey caches by the model's own equals and hashCode, so equal models share
                // one cache entry.
                return new ModelLoader.LoadData(new ObjectKey(model), new ModelFetcher(model, (byte) 1));
            }
            case 1: {
                File file = (File) model;
                return new ModelLoader.LoadData(new ObjectKey(file), new ModelFetcher(file, (byte) 0));
            }
            default: {
                return null;
            }
        }
    }

}
