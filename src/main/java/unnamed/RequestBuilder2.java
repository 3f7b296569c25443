package unnamed;

import java.util.Map;

/**
 * The request builder HttpRequest.newBuilder fills (OkHttp's Request.Builder; another role than
 * the RequestBuilder interface): url, method, headers, body and tags of the next request.
 */
public final class RequestBuilder2 {
    public RequestUrl url;
    public String method;
    public HeaderList.Builder headers;
    public RequestBody body;
    public Map tags;

    /** A GET request with no headers; kind 0 is the plain builder. */
    public RequestBuilder2(int kind) {
        this.method = "GET";
        this.headers = new HeaderList.Builder();
    }
}
