/*
 * Holds one HTTP request's URL, method, headers, body and tag map. newBuilder copies them into a
 * RequestBuilder2 for building a changed request, and toString renders them as text.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {
    public final RequestBody body;
    public final String method;
    public final Map tags;
    public final RequestUrl url;
    public final HeaderList headers;
    /**
     * Not set by the constructor, so it starts as null.
     */
    public CacheDirective cacheControl;

    public HttpRequest(RequestUrl requestUrl, String method, HeaderList headerList, RequestBody requestBody, Map map) {
        this.url = requestUrl;
        this.method = method;
        this.headers = headerList;
        this.body = requestBody;
        this.tags = map;
    }

    public final RequestBuilder2 newBuilder() {
        RequestBuilder2 requestBuilder = new RequestBuilder2(0);
        requestBuilder.tags = new LinkedHashMap();
        requestBuilder.url = this.url;
        requestBuilder.method = this.method;
        requestBuilder.body = this.body;
        Map map = this.tags;
        // The builder gets its own LinkedHashMap, so adding tags through the builder never changes
        // this request's map.
        requestBuilder.tags = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
        // Headers likewise get their own builder rather than sharing this request's list.
        requestBuilder.headers = this.headers.newBuilder();
        return requestBuilder;
    }

    @Override
    public final String toString() {
        // Example output: Request{method=GET, url=<url>, headers=[A:1, B:2], tags={...}}; the
        // headers and tags sections are left out when they are empty.
        StringBuilder stringBuilder = new StringBuilder("Request{method=");
        stringBuilder.append(this.method);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        HeaderList headerList = this.headers;
        String separator = ", ";
        if (headerList.size() != 0) {
            stringBuilder.append(", headers=[");
            int i = 0;
            for (Object next : headerList) {
                int nextIndex = i + 1;
                // The index turns negative only after overflowing past Integer.MAX_VALUE entries,
                // in which case the helper throws.
                if (i < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Pair2 pair2 = (Pair2) next;
                String name = (String) pair2.first;
                String value = (String) pair2.second;
                // The separator goes before every header except the first.
                if (i > 0) {
                    stringBuilder.append(separator);
                }
                stringBuilder.append(name);
                stringBuilder.append(':');
                stringBuilder.append(value);
                i = nextIndex;
            }
            stringBuilder.append(']');
        }
        Map map = this.tags;
        if (!map.isEmpty()) {
            stringBuilder.append(", tags=");
            stringBuilder.append(map);
        }
        return stringBuilder.append('}').toString();
    }
}
