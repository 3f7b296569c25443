/*
 * A Fill subclass that only keeps the ListenerParent it was constructed with.
 */
package unnamed;

public final class ListenerWrapper extends Fill {

  public final ListenerParent parent;

  public ListenerWrapper(ListenerParent parent) {
    this.parent = parent;
  }
}
