package unnamed;

/**
 * Holds one ItemDelegate and adds nothing else to ValueKey.
 */
public final class DelegatingItem extends ValueKey {

  public final ItemDelegate delegate;

  public DelegatingItem(ItemDelegate delegate) {
    this.delegate = delegate;
  }
}
