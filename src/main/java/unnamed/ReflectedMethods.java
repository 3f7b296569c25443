/*
 * Holds three reflected Method handles together, stored in constructor argument order and never
 * reassigned.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethods {

   public final Method firstMethod;

   public final Method secondMethod;

   public final Method thirdMethod;

   public ReflectedMethods(Method runForDeferredCall, Method waitForPostCompleted, Method postAndWait) {
      this.firstMethod = runForDeferredCall;
      this.secondMethod = waitForPostCompleted;
      this.thirdMethod = postAndWait;
   }

}
