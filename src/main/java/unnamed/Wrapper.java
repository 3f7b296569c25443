/*
 * WrapperBase subclass holding one CurrencyFormat delegate that is fixed at construction.
 */
package unnamed;

public final class Wrapper extends WrapperBase {
   public final CurrencyFormat delegate;

   public Wrapper(CurrencyFormat delegate) {
      this.delegate = delegate;
   }
}
