/*
 * Immutable holder tying together a ConnectionManager, an int index and a RequestCallback.
 */
package unnamed;

public final class RequestHolder {

  public final ConnectionManager owner;

  public final int index;

  public final RequestCallback callback;

  public RequestHolder(ConnectionManager owner, int index, RequestCallback callback) {
    this.owner = owner;
    this.index = index;
    this.callback = callback;
  }
}
