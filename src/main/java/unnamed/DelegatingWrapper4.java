package unnamed;

/**
 * WrapperBase subclass that only holds the DelegateSource passed to its constructor.
 */
public final class DelegatingWrapper4 extends WrapperBase {
   public final DelegateSource delegate;

   public DelegatingWrapper4(DelegateSource delegate) {
      this.delegate = delegate;
   }
}
