/*
 * Receives one listener and hands it to one of four static ny methods, together with a stored
 * source and Exception. The constructor's kind byte picks which method is called.
 */
package unnamed;

public final class CallbackDispatcher2 implements com.yandex.mobile.ads.impl.yq0.a {
   /**
    * 0, 1 and 2 pick their own cases; every other value falls to the default branch.
    */
   public final byte kind;
   public final com.yandex.mobile.ads.impl.xc.a source;
   public final Exception error;

   public CallbackDispatcher2(com.yandex.mobile.ads.impl.xc.a source, Exception error, byte kind) {
      super();
      this.kind = kind;
      this.source = source;
      this.error = error;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.kind) {
         case 0:
            Exception error0 = this.error;
            // The listener must be an xc instance, or the cast throws ClassCastException before
            // any call is made.
            com.yandex.mobile.ads.impl.xc target0 = (com.yandex.mobile.ads.impl.xc)listener;
            com.yandex.mobile.ads.impl.ny.N(this.source, error0, target0);
            return;
         case 1:
            Exception error1 = this.error;
            com.yandex.mobile.ads.impl.xc target1 = (com.yandex.mobile.ads.impl.xc)listener;
            com.yandex.mobile.ads.impl.ny.f0(this.source, error1, target1);
            return;
         case 2:
            Exception error2 = this.error;
            com.yandex.mobile.ads.impl.xc target2 = (com.yandex.mobile.ads.impl.xc)listener;
            com.yandex.mobile.ads.impl.ny.K(this.source, error2, target2);
            return;
         // Reached for any kind outside 0–2, including negative bytes.
         default:
            Exception error3 = this.error;
            com.yandex.mobile.ads.impl.xc target3 = (com.yandex.mobile.ads.impl.xc)listener;
            com.yandex.mobile.ads.impl.ny.u(this.source, error3, target3);
            return;
      }
   }
}
