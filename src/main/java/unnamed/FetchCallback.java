package unnamed;

/**
 * The image loader copy's data-fetch callback (Glide's DataCallback): a fetcher hands it the
 * loaded data, or the reason it could not load.
 */
public interface FetchCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
