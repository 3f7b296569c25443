/*
 * Stores a ProxyTarget as its delegate and adds no behaviour of its own to ProxyBase.
 */
package unnamed;

public final class ProxyWrapper extends ProxyBase {
  public final ProxyTarget delegate;

  public ProxyWrapper(ProxyTarget delegate) {
    this.delegate = delegate;
  }
}
