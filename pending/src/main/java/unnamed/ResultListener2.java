package unnamed;

/**
 * Reports the outcome of a fetch for key, made through dataFetcher, to a single listener.
 */
public interface ResultListener2 {
    void onSuccess(an4 key, Object obj, p31 dataFetcher, int i, an4 cacheKey);

    void onFailure(an4 key, Exception e, p31 dataFetcher, int i);
}
