package unnamed;

/**
 * Holds one ItemDelegate and adds nothing else to ResultBase.
 */
public final class DelegatingItem extends ResultBase {

  public final ItemDelegate delegate;

  public DelegatingItem(ItemDelegate delegate) {
    this.delegate = delegate;
  }
}
