package unnamed;

/** The URL of an HttpRequest (OkHttp's HttpUrl); the request shows it by its text. */
public final class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
