/*
 * Serves as a coroutine context element under the CoroutineExceptionHandler key, so coroutines run
 * with it send uncaught exceptions to handleException. On every other platform version the method
 * does nothing with the exception.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionRelay extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   /**
    * Holds this instance until the first lookup, then the found Method or null, so a lookup is not
    * retried. Concurrent first calls may each look it up, but they store the same result.
    */
   private volatile Object _preHandler = this;

   public UncaughtExceptionRelay() {
      super(CoroutineExceptionHandler.Key);
   }

   // On API 26-27 the exception is passed to Thread's public static pre-handler, looked up once by reflection.
   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
         Object cached = this._preHandler;
         Method preHandler = null;
         Thread.UncaughtExceptionHandler handler;
         Object result;
         if (cached != this) {
            preHandler = (Method) cached;
         } else {
            Method found;
            Method candidate;
            try {
               // Any failure to find the method counts as not found, for example
               // NoSuchMethodException on builds that lack it.
               found = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            } catch (Throwable e) {
               found = null;
            }

            candidate = found;
            if (found != null) {
               candidate = found;
               // The method is invoked with a null receiver, so anything not public or not static
               // is treated as absent.
               if (!Modifier.isPublic(found.getModifiers())) {
                  candidate = null;
               }
            }

            preHandler = candidate;
            if (candidate != null) {
               preHandler = candidate;
               if (!Modifier.isStatic(candidate.getModifiers())) {
                  preHandler = null;
               }
            }

            this._preHandler = preHandler;
         }

         if (preHandler != null) {
            try {
               result = preHandler.invoke((Object) null);
            } catch (ReflectiveOperationException e) {
               // The interface declares no checked exception; a failed call surfaces unchecked.
               throw new RuntimeException(e);
            }
         } else {
            result = null;
         }

         // Only a result that is an UncaughtExceptionHandler is used, and it receives the
         // exception with the current thread.
         if (result instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler) result;
         } else {
            handler = null;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
         }
      }

   }
}
