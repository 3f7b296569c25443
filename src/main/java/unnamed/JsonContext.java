package unnamed;

/**
 * A merged holder class (the "JsonContext" of the UI kit's parsing is JsonContext2).
 * Kind 0: the Lottie network fetcher (logConfig = its file cache, fetcher = the connection
 * factory), built once by LottieFetchCallable. Kind 4: the back-key listener of a UI-kit list
 * whose accessibility delegate (SiblingHidingDelegate) leaves item focus on back.
 */
public final class JsonContext implements RecyclerLayout.OnBackClickListener {
    public final Object logConfig;
    public final Object fetcher;
    public final byte kind;
    // The completer a scheduled task reports to (CompleterTask, CursorSwapTask kind 14); nothing in
    // the tree builds that kind, so nothing sets it.
    public Completer completer;

    public JsonContext(Object logConfig, Object fetcher, byte kind) {
        this.logConfig = logConfig;
        this.fetcher = fetcher;
        this.kind = kind;
    }

    public JsonContext(Object target, byte kind) {
        this(target, null, kind);
    }

    @Override
    public boolean onBackClick() {
        if (kind != 4) {
            return false;
        }
        // Back leaves item focus only while it is on; otherwise the key goes on as usual.
        SiblingHidingDelegate delegate = (SiblingHidingDelegate) logConfig;
        boolean active = delegate.overlayShown;
        delegate.restoreSiblingImportance();
        return active;
    }

    /**
     * Kind 0: parses a downloaded animation by its content type (zip, gzip, else JSON). With a
     * cache key the download is kept in the file cache (logConfig), first as a temporary file that
     * becomes the cached file once it parsed.
     */
    public Outcome fetchAndParse(android.content.Context context, String url, java.io.InputStream stream, String contentType, String cacheKey) throws java.io.IOException {
        if (contentType == null) {
            contentType = "application/json";
        }
        String path = url.split("\\?")[0];
        LogConfig cache = (LogConfig) logConfig;
        CacheFileType type;
        Outcome result;
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || path.endsWith(".lottie")) {
            type = CacheFileType.ZIP;
            java.io.InputStream in = cacheKey == null || cache == null ? stream : new java.io.FileInputStream(cache.writeTempCacheFile(url, stream, type));
            result = CompositionParser.fromZipStream(context, new java.util.zip.ZipInputStream(in), cacheKey == null ? null : url);
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || path.endsWith(".tgs")) {
            type = CacheFileType.GZIP;
            java.io.InputStream in = cacheKey == null || cache == null ? stream : new java.io.FileInputStream(cache.writeTempCacheFile(url, stream, type));
            result = CompositionParser.fromJsonStream(new java.util.zip.GZIPInputStream(in), cacheKey == null ? null : url);
        } else {
            type = CacheFileType.JSON;
            java.io.InputStream in = cacheKey == null || cache == null ? stream : new java.io.FileInputStream(cache.writeTempCacheFile(url, stream, type));
            result = CompositionParser.fromJsonStream(in, cacheKey == null ? null : url);
        }
        if (cacheKey != null && result.value != null && cache != null) {
            cache.renameTempFile(url, type);
        }
        return result;
    }
}
