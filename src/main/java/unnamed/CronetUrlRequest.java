/*
 * Collects one request's settings through chained setters, each returning this, into public fields
 * with defaults: medium priority, network handle -1 and no method. It checks for null where a
 * value is required, and build() passes every field in one call to the engine given at
 * construction. Because no setter runs in build(), the order of setter calls matters only where
 * one setter fills in another's field, as the upload provider does for the method.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

/**
 * A request builder tied to one engine (Cronet's UrlRequestBuilderImpl): it collects the
 * request's settings, and build() hands them all to the engine's createUrlRequest.
 */
public final class CronetUrlRequest extends ExperimentalUrlRequest.Builder {
    public final String url;
    public final UrlRequest.Callback callback;
    public final Executor executor;
    public final CronetEngineBase engine;
    /**
     * Null until a setter sets it; setUploadDataProvider also sets it when it is still null.
     */
    public String method;
    /**
     * Headers in the order added, as immutable name and value pairs; adding the same name twice
     * keeps both entries.
     */
    public final ArrayList headers = new ArrayList();
    public final ArrayList annotations = new ArrayList();
    public boolean disableCache;
    public boolean disableConnectionMigration;
    public boolean allowDirectExecutor;
    /**
     * Passed through unchecked, so any int given to setPriority reaches the engine.
     */
    public int priority = REQUEST_PRIORITY_MEDIUM;
    public int trafficStatsTag;
    /**
     * Tells an explicitly set uid of 0 apart from no uid, since trafficStatsUid alone is 0 in both
     * cases.
     */
    public boolean trafficStatsUidSet;
    public int trafficStatsUid;
    public RequestFinishedInfo.Listener requestFinishedListener;
    // -1: the engine's default network.
    public long networkHandle = -1L;
    public UploadDataProvider uploadDataProvider;
    public Executor uploadDataProviderExecutor;

    public CronetUrlRequest(String url, UrlRequest.Callback callback, Executor executor, CronetEngineBase engine) {
        // The engine is not checked here; it is first used by build().
        if (url == null || callback == null || executor == null) {
            throw new NullPointerException("URL, callback and executor are required.");
        }
        this.url = url;
        this.callback = callback;
        this.executor = executor;
        this.engine = engine;
    }

    @Override
    public ExperimentalUrlRequest.Builder setHttpMethod(String method) {
        if (method == null) {
            throw new NullPointerException("Method is required.");
        }
        this.method = method;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder addHeader(String header, String value) {
        if (header == null || value == null) {
            throw new NullPointerException("Invalid header.");
        }
        // An empty name or value passes; only null is refused.
        headers.add(new AbstractMap.SimpleImmutableEntry(header, value));
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder disableCache() {
        disableCache = true;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder disableConnectionMigration() {
        disableConnectionMigration = true;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setUploadDataProvider(UploadDataProvider provider, Executor executor) {
        if (provider == null || executor == null) {
            throw new NullPointerException("Invalid UploadDataProvider or executor.");
        }
        // An upload without a method is a POST.
        if (method == null) {
            method = "POST";
        }
        this.uploadDataProvider = provider;
        this.uploadDataProviderExecutor = executor;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder allowDirectExecutor() {
        allowDirectExecutor = true;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder addRequestAnnotation(Object annotation) {
        if (annotation == null) {
            throw new NullPointerException("Invalid metrics annotation.");
        }
        annotations.add(annotation);
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setTrafficStatsTag(int tag) {
        this.trafficStatsTag = tag;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setTrafficStatsUid(int uid) {
        // Any call sets the flag, even with uid 0, so the engine sees a uid was chosen.
        this.trafficStatsUidSet = true;
        this.trafficStatsUid = uid;
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        // Null is accepted and clears an earlier listener.
        this.requestFinishedListener = listener;
        return this;
    }

    @Override
    public ExperimentalUrlRequest build() {
        // Each call reads the fields as they are at that moment, so settings changed after one
        // build() show up in the next; the headers and annotations go over as these same list
        // objects.
        return engine.createUrlRequest(url, callback, executor, priority, annotations, disableCache,
                disableConnectionMigration, allowDirectExecutor, trafficStatsTag, trafficStatsUidSet,
                trafficStatsUid, requestFinishedListener, networkHandle, method, headers,
                uploadDataProvider, uploadDataProviderExecutor);
    }
}
