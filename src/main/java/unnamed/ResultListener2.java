/*
 * Reports a load's outcome: success with result and cache key, or failure with its exception.
 */
package unnamed;

import com.bumptech.glide.load.Key;

public interface ResultListener2 {
    void onSuccess(Key key, Object obj, p31 dataFetcher, int i, Key cacheKey);

    void onFailure(Key key, Exception e, p31 dataFetcher, int i);
}
