/*
 * Forwards resolve to a delegate that callers set later. Calling resolve while delegate is still
 * null throws.
 */
package unnamed;

public final class DelegatingFactory extends ResolverBase {
   public ResolverBase delegate;

   public DelegatingFactory() {
      super();
   }

   @Override
   public final Filter resolve() {
      return this.delegate.resolve();
   }
}
