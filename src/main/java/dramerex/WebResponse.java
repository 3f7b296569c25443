package dramerex;

import java.util.Map;

/** A web response the ad SDK serves to its web view. */
public final class WebResponse {
    public final int statusCode;
    public final String reasonPhrase;
    public final Map headers;
    public final ResponseBody body;

    public WebResponse(int statusCode, String reasonPhrase, Map headers, ResponseBody body) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.headers = headers;
        this.body = body;
    }
}
