/*
 * Runnable that calls one of three static methods on xm0 with a stored target; an action byte
 * fixed at construction picks the method.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
   public final byte action;
   public final com.yandex.mobile.ads.impl.xm0 target;

   public CallbackRunnable(final com.yandex.mobile.ads.impl.xm0 target, final byte action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      byte action = this.action;
      com.yandex.mobile.ads.impl.xm0 target = this.target;
      // Codes 0 and 1 select c and d, and every other byte value, not only 2, falls through to e.
      switch (action) {
         case 0:
            com.yandex.mobile.ads.impl.xm0.c(target);
            return;
         case 1:
            com.yandex.mobile.ads.impl.xm0.d(target);
            return;
         default:
            com.yandex.mobile.ads.impl.xm0.e(target);
            return;
      }
   }
}
