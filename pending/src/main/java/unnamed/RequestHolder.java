package unnamed;

/**
 * Groups a request's owner, its index and its callback.
 */
public final class RequestHolder {

  public final RequestOwner owner;

  public final int index;

  public final RequestCallback callback;

  public RequestHolder(RequestOwner owner, int index, RequestCallback callback) {
    this.owner = owner;
    this.index = index;
    this.callback = callback;
  }
}
