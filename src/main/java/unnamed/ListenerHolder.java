/*
 * Holds a HeldListener as the final delegate of a ValueHolder5.
 */
package unnamed;

public final class ListenerHolder extends ValueHolder5 {
  public final HeldListener delegate;

  public ListenerHolder(HeldListener listener) {
    this.delegate = listener;
  }
}
