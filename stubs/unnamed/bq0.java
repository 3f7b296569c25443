// Stand-in for remote config's fetch step (R8 name bq0): the handler, the minimum fetch interval in
// seconds and the request headers, for the fetch chained after the installation id.
package unnamed;

import java.util.Map;

public final class bq0 {
    public final ConfigFetchHandler handler;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> headers;

    public bq0(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }
}
