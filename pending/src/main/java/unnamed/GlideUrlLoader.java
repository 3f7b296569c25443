package unnamed;

import java.util.ArrayDeque;

public final class GlideUrlLoader implements u75 {
    public static final dj5 TIMEOUT_OPTION;
    public final StrokeStyle modelCache;

    public GlideUrlLoader(StrokeStyle strokeStyle) {
        this.modelCache = strokeStyle;
    }

    @Override
    public final boolean a(Object model) {
        i04 glideUrl = (i04) model;
        return true;
    }

    @Override
    public final t75 b(Object model, int width, int height, hj5 options) {
        i04 url = (i04) model;
        dz4 cache = (r75) this.modelCache.cache;
        s75 cacheKey = s75.a(url);
        Object cachedValue = cache.a(cacheKey);
        // Return the lookup key to the shared key pool.
        ArrayDeque keyPool = s75.b;
        synchronized (keyPool) {
            keyPool.offer(cacheKey);
        }
        i04 cached = (i04) cachedValue;
        if (cached == null) {
            s75 newKey = s75.a(url);
            cache.d(newKey, url);
        } else {
            url = cached;
        }
        int timeout = (Integer) options.c(TIMEOUT_OPTION);
        return new t75(url, new o74(url, timeout));
    }

    static {
        dj5 option = dj5.a(0x9C4, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
        TIMEOUT_OPTION = option;
    }
}
