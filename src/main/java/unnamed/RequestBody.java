package unnamed;

/** The body of an HttpRequest (OkHttp's RequestBody); the request only holds and hands it on. */
public abstract class RequestBody {
}
