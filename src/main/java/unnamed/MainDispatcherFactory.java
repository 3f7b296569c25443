package unnamed;

/**
 * Static holders the release build merged under one name. Here: Lottie's process-wide network
 * fetcher (a JsonContext of kind 0) and its file cache (a LogConfig of kind 0), made once by
 * LottieFetchCallable.
 */
public final class MainDispatcherFactory {
    public static volatile JsonContext jsonContext;
    public static volatile LogConfig logConfig;

    private MainDispatcherFactory() {
    }
}
