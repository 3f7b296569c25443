package unnamed;

/** Told when a network request has finished, with what it returned. */
public interface RequestObserver {
    void onRequestFinished(HttpResponse response);
}
