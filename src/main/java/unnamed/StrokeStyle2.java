package unnamed;

import com.bumptech.glide.util.LruCache;

/** The bundled Glide copy's model cache (ModelCache role, as GlideUrlLoader reads it): models by key, at most size of them. */
public final class StrokeStyle2 {
    public final LruCache cache;

    public StrokeStyle2(long size) {
        this.cache = new LruCache(size);
    }
}
