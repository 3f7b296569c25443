/*
 * Process-wide instance whose ProviderDelegate wraps a SessionStitchingFlags made at construction;
 * get returns the delegate's value cast to that type.
 */
package unnamed;

public final class ProviderSingleton implements ValueProvider {

  public static final ProviderSingleton INSTANCE =
      new ProviderSingleton();

  public final ProviderDelegate provider;

  public ProviderSingleton() {
    SessionStitchingFlags flags = new SessionStitchingFlags();
    this.provider = new ProviderDelegate(flags);
  }

  @Override
  public final Object get() {
    return (SessionStitchingFlags) provider.value;
  }
}
