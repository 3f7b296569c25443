package unnamed;

/** The outcome of one finished network request, as request observers receive it. */
public abstract class HttpResponse {
}
