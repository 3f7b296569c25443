package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Fetches an image's source data for a decode job (c): the load in flight, the key it was asked
 * for, and data fetched but waiting to be written to the disk cache first.
 */
public final class FetchCoordinator {
    public final Helper helper;
    public final TriggerRegistrar c;
    public volatile ModelLoader.LoadData activeLoad;
    public Key originalKey;
    public Object cachedData;

    public FetchCoordinator(Helper helper, TriggerRegistrar callback) {
        this.helper = helper;
        this.c = callback;
    }

    /** The decode settings the fetch reads: p is the disk cache strategy. */
    public static final class Helper {
        public DiskCacheStrategy p;
    }
}
