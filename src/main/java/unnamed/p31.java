package unnamed;

import com.bumptech.glide.Priority;

/**
 * The image loader copy's data fetcher (Glide's DataFetcher under its release letters): a() the
 * data class, b() clean up, cancel(), c() load with a priority into a callback, e() the data
 * source ordinal.
 */
public interface p31 {
    Class a();

    void b();

    void cancel();

    void c(Priority priority, FetchCallback callback);

    int e();
}
