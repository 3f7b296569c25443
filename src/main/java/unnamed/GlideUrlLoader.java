/*
 * Turns a GlideUrl model into a load result backed by HttpUrlFetcher. Before that, it swaps the
 * model for a GlideUrl already cached under the key s75.a builds for it, so repeated loads reuse
 * one instance. a accepts every model. The fetcher's timeout comes from the request options under
 * TIMEOUT_OPTION, which the static block creates once.
 */
package unnamed;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class GlideUrlLoader implements u75 {
    public static final dj5 TIMEOUT_OPTION;
    public final StrokeStyle2 modelCache;

    public GlideUrlLoader(StrokeStyle2 strokeStyle) {
        this.modelCache = strokeStyle;
    }

    @Override
    public final boolean a(Object model) {
        GlideUrl glideUrl = (GlideUrl) model;
        return true;
    }

    @Override
    public final t75 b(Object model, int width, int height, hj5 options) {
        GlideUrl url = (GlideUrl) model;
        LruCache cache = (LruCache) this.modelCache.cache;
        s75 cacheKey = s75.a(url);
        Object cachedValue = cache.get(cacheKey);
        // Return the lookup key to the shared key pool.
        ArrayDeque keyPool = s75.b;
        synchronized (keyPool) {
            keyPool.offer(cacheKey);
        }
        GlideUrl cached = (GlideUrl) cachedValue;
        if (cached == null) {
            // A fresh key is made for the cache entry because the lookup key was already offered
            // back to the pool above.
            s75 newKey = s75.a(url);
            cache.put(newKey, url);
        } else {
            url = cached;
        }
        int timeout = (Integer) options.c(TIMEOUT_OPTION);
        return new t75(url, new HttpUrlFetcher(url, timeout));
    }

    static {
        dj5 option = dj5.a(0x9C4, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
        TIMEOUT_OPTION = option;
    }
}
