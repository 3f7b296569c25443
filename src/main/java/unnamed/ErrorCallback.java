package unnamed;

/**
 * Takes the errors and warnings a UI-kit element reports while it is bound or edited. Java callers
 * hand it any Throwable through invoke; a non-Exception is wrapped.
 */
public interface ErrorCallback {
    void onError(Exception e);

    default void invoke(Throwable error) {
        onError(error instanceof Exception ? (Exception) error : new RuntimeException(error));
    }
}
