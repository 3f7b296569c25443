/*
 * Cronet engine base that answers every request-builder call with a CronetUrlRequest bound to this
 * engine. Building the actual request, with all options the builder collected, is left to each
 * subclass's createUrlRequest.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public abstract class CronetEngineBase extends ExperimentalCronetEngine {
    @Override
    public final ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        // Passes this engine along with the url, callback and executor, so the builder keeps a
        // reference to the engine that created it.
        return new CronetUrlRequest(url, callback, executor, this);
    }

    public abstract ExperimentalUrlRequest createUrlRequest(String url, UrlRequest.Callback callback, Executor executor, int priority, ArrayList annotations, boolean disableCache, boolean disableConnectionMigration, boolean allowDirectExecutor, int trafficStatsTag, boolean trafficStatsUidSet, int trafficStatsUid, RequestFinishedInfo.Listener requestFinishedListener, long networkHandle, String method, ArrayList headers, UploadDataProvider uploadDataProvider, Executor uploadDataProviderExecutor);
}
