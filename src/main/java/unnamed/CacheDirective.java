package unnamed;

/** The cache-control of an HttpRequest (OkHttp's CacheControl), parsed lazily; nothing reads it here. */
public final class CacheDirective {
}
