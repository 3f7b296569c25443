package unnamed;

/**
 * The thumbnail load bound to a file-list image view (kept as its tag): the cache key it loads
 * and the job doing it, cancelled when the view is bound to another file.
 */
public final class ThumbnailRequest {
    public final String key;
    public kotlinx.coroutines.Job job;

    public ThumbnailRequest(String key) {
        this.key = key;
    }
}
